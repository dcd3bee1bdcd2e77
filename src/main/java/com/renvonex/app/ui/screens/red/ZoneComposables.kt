/*
 * Jetpack Compose building blocks for the zone screens: a row showing who covers a zone, a request
 * toggle, a full-width zone sheet dialog, a district card, a pill-shaped status label and a
 * section header. ShowZonaSheet owns the data path: it creates a ModeloDeLaFichaDeZona per
 * province and canton, starts its load once, collects its vista state and turns request taps into
 * coroutine calls to pedir. RenderDistritoRow nests RenderStatusLabel and RenderPedidoButton,
 * handing its onSelect callback straight down, so a tap reaches the caller as an (id, wanted)
 * pair. The only shared state is the ACCENT_GREEN constant.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.renvonex.app.data.EstadoDeLasZonas
import com.renvonex.app.data.ModeloDeLaFichaDeZona
import kotlinx.coroutines.launch
import tema.ColorDeBorde

/**
 * Green accent used both for the "already requested" text and for the background of open status
 * pills; internal so other files in the module can match it.
 */
internal val ACCENT_GREEN = Color(0xFF22C55E)
private const val DEFAULT_INDEX = 0

/** The zone screens' composables, called as ZoneComposables.X (Java: static members). */
object ZoneComposables {

    /**
     * Avatar + nombre de quien cubre la zona. Sin nadie que la cubra no se
     * fabrica un avatar: cae a un marcador neutro sin identidad.
     */
    @JvmStatic
    @Composable
    internal fun RenderCubre(cubre: EstadoDeLasZonas.Cubre?, modifier: Modifier) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The safe call sends both a null cubre and a cubre without a nombre to the neutral
            // placeholder branch.
            val nombre = cubre?.nombre
            if (nombre != null) {
                // The !! cannot fail here, because a non-null nombre can only come from a non-null
                // cubre.
                PintarAvatar(nombre = nombre, url = cubre!!.avatarUrl, size = 36f)
            } else {
                Box(
                    Modifier
                        .size(36.dp)
                        .clip(CircleShape),
                    contentAlignment = Alignment.Center
                ) { Text("✨", fontSize = 16.sp) }
            }
            // The caption is rendered in both branches, and quienAcompana receives cubre even when
            // it is null.
            Text(EstadoDeLasZonas.quienAcompana(cubre), fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    }

    /**
     * Renders one of two states: when yaPedido is true, a confirmation row with a Quitar action
     * that reports (id, false); otherwise an outlined button that reports (id, true). A non-null
     * motivo disables whichever action is shown and also replaces the outlined button's default
     * label, so motivo = "X" yields a disabled button reading "X".
     */
    @JvmStatic
    @JvmName("RenderPedidoButton")
    @Composable
    internal fun RenderPedidoButton(
        id: String,
        yaPedido: Boolean,
        motivo: String?,
        onClick: (String, Boolean) -> Unit,
        etiqueta: String,
        compacto: Boolean
    ) {
        // Con un motivo presente la acción queda deshabilitada.
        val habilitado = motivo == null
        if (yaPedido) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 1f weight makes the text take all remaining width, which pushes Quitar to
                // the row's end.
                Text(
                    "✓ ${EstadoDeLasZonas.T.yaLoPediste}",
                    modifier = Modifier.weight(1f),
                    color = ACCENT_GREEN,
                    fontSize = if (compacto) 13.sp else 14.sp,
                    fontWeight = FontWeight.Medium
                )
                // Withdrawal is also blocked by motivo. Its test tag extends etiqueta, so
                // "zona.pedir.d1" becomes "zona.pedir.d1.quitar".
                TextButton(
                    onClick = { onClick(id, false) },
                    modifier = Modifier.testTag("$etiqueta.quitar"),
                    enabled = habilitado
                ) { Text("Quitar") }
            }
        } else {
            // In compact mode the button wraps its content with a 44dp minimum height; otherwise
            // it spans the full width with a 46dp minimum.
            OutlinedButton(
                onClick = { onClick(id, true) },
                modifier = (if (compacto) Modifier else Modifier.fillMaxWidth())
                    .heightIn(min = if (compacto) 44.dp else 46.dp)
                    .testTag(etiqueta),
                enabled = habilitado,
                border = BorderStroke(1.5.dp, ColorDeBorde)
            ) { Text(motivo ?: "Quiero estar cuando abra", fontSize = if (compacto) 13.sp else 14.sp) }
        }
    }

    @JvmStatic
    @Composable
    fun ShowZonaSheet(
        provincia: String,
        canton: String,
        alCerrar: () -> Unit,
        alSeleccionar: ((idDistrito: String) -> Unit)?,
        alVerLosBarrios: (String) -> Unit,
        alCambiar: ((provincia: String, canton: String) -> Unit)?
    ) {
        // El modelo de la ficha se recrea solo cuando cambia la provincia o el cantón.
        val zona = remember(provincia, canton) { ModeloDeLaFichaDeZona(provincia, canton) }
        // Each new vista emission recomposes the dialog content.
        val vista by zona.vista.collectAsState()
        // Coroutines started from this scope are cancelled when ShowZonaSheet leaves the
        // composition.
        val scope = rememberCoroutineScope()
        // Keyed on the model instance, so cargar runs once for each province and canton pair, not
        // on every recomposition.
        LaunchedEffect(zona) { zona.cargar() }
        // Keeping this lambda in remember gives the content a stable callback across
        // recompositions. Each call launches its own coroutine for zona.pedir.
        val alPedir = remember<(String, Boolean) -> Unit>(scope, zona) {
            { id, quiero -> scope.launch { zona.pedir(id, quiero) } }
        }
        val colorTenue = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
        // Turning off the platform default width lets the content choose its own width. Back
        // presses and outside taps go to alCerrar.
        Dialog(
            onDismissRequest = alCerrar,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            ZonaFichaContent(
                zona = zona,
                vista = vista,
                canton = canton,
                colorTenue = colorTenue,
                scope = scope,
                alPedir = alPedir,
                alCerrar = alCerrar,
                alSeleccionar = alSeleccionar,
                alVerLosBarrios = alVerLosBarrios,
                alCambiar = alCambiar
            )
        }
    }

    /**
     * Renders one district card. It shows the name with a compact status pill, the coverer's
     * avatar and caption, and the barrios line. It adds request controls only while the district
     * is not open.
     */
    @JvmStatic
    @Composable
    internal fun RenderDistritoRow(
        distrito: EstadoDeLasZonas.FilaDeDistrito,
        motivo: String?,
        onSelect: (String, Boolean) -> Unit
    ) {
        val tenue = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.04f))
                .padding(12.dp)
                .testTag("zona.distrito.${distrito.id}"),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(distrito.nombre, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                // destacado = true selects the smaller pill padding and font.
                RenderStatusLabel(
                    texto = distrito.estado,
                    abierto = distrito.abierto,
                    destacado = true
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Unlike RenderCubre, this row shows no placeholder when nobody covers the
                // district; only the caption is rendered.
                val nombre = distrito.cubre?.nombre
                if (nombre != null) {
                    PintarAvatar(nombre = nombre, url = distrito.cubre!!.avatarUrl, size = 22f)
                }
                Text(distrito.acompana, color = tenue, fontSize = 13.sp)
            }
            // An empty barrios string skips the line entirely instead of leaving a blank gap.
            if (distrito.barrios.isNotEmpty()) {
                Text(distrito.barrios, color = tenue, fontSize = 13.sp)
            }
            // Open districts get no request button and no request count.
            if (!distrito.abierto) {
                val id = distrito.id
                // onSelect is passed through unchanged, so the caller receives the district id
                // with true to request or false to withdraw.
                RenderPedidoButton(
                    id = id,
                    yaPedido = distrito.yoPedi,
                    motivo = motivo,
                    onClick = onSelect,
                    etiqueta = "zona.pedir.${distrito.id}",
                    compacto = true
                )
                // When lineaDePedidos returns null, no count line is drawn.
                EstadoDeLasZonas.lineaDePedidos(distrito.pedidos)?.let {
                    Text(it, color = tenue, fontSize = 12.sp)
                }
            }
        }
    }

    /**
     * Draws a rounded pill. An open state shows white text on the green accent; otherwise it shows
     * 60%-alpha text on an 8% tint. destacado shrinks the padding from 12/4dp to 8/2dp and the
     * font from 13sp to 11sp. The 99dp corner radius exceeds half the pill's height, so both ends
     * come out fully round.
     */
    @JvmStatic
    @JvmName("RenderStatusLabel")
    @Composable
    internal fun RenderStatusLabel(
        texto: String,
        abierto: Boolean,
        modifier: Modifier = Modifier,
        destacado: Boolean = false
    ) {
        val peso = FontWeight.SemiBold
        val colorTexto = if (abierto) Color.White else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
        val fondo = if (abierto) ACCENT_GREEN else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f)
        Text(
            text = texto,
            modifier = modifier
                .clip(RoundedCornerShape(99.dp))
                .background(fondo)
                .padding(horizontal = if (destacado) 8.dp else 12.dp, vertical = if (destacado) 2.dp else 4.dp),
            color = colorTexto,
            fontSize = if (destacado) 11.sp else 13.sp,
            fontWeight = peso
        )
    }

    /**
     * Section header: the text is uppercased and drawn at 60% alpha in bold 12sp.
     */
    @JvmStatic
    @Composable
    fun RenderHeader(texto: String) {
        Text(
            texto.uppercase(),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
