/*
 * Draws a zone's detail sheet in Jetpack Compose from a ModeloDeLaFichaDeZona and a State holding
 * its current Vista. ZonaFichaContent wraps a plain Vista in a State and passes it, with the model
 * and callbacks, to ZonaDetailScreen. ZonaDetailScreen reads that state on each composition and
 * builds its sections from it through EstadoDeLasZonas helpers. Actions leave the screen through
 * the callbacks for close, pedir, barrios and search, and through retry, which launches the
 * model's cargar in the given CoroutineScope. Whether each section shows depends on Vista fields
 * such as estado, canton, distritos and barriosActiva.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.EstadoDeLasZonas
import com.renvonex.app.data.ModeloDeLaFichaDeZona
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.ColorTokens

/**
 * Stateless sheet: it keeps no state of its own and draws entirely from the Vista in state.
 * onRetry is the CoroutineScope in which the retry reload is launched, not a callback.
 */
@Composable
fun ZonaDetailScreen(
    onClose: () -> Unit,
    zoneName: String,
    extraContent: @Composable (() -> Unit)? = null,
    ficha: ModeloDeLaFichaDeZona,
    onBarriosClick: (String) -> Unit,
    onSearch: ((String) -> Unit)? = null,
    state: State<ModeloDeLaFichaDeZona.Vista>,
    textColor: Color,
    pedirSlot: (String, Boolean) -> Unit,
    onRetry: CoroutineScope,
) {
    // Reading through the delegate subscribes this composition to the State, so each new Vista
    // recomposes the whole sheet.
    val vista by state
    val zonas = EstadoDeLasZonas
    val canton = vista.canton
    // linea can be null. In that case the status line is replaced by a spinner only while estado
    // is CARGANDO; in any other estado nothing is drawn in that place.
    val linea = zonas.linea(vista.canton)
    val errorDelPedido = vista.errorDelPedido
    // An empty result from filas hides the district section entirely, and the error-and-retry
    // block can appear in its place.
    val list = zonas.filas(vista.distritos)
    // Taken from the model itself rather than from the Vista. It gates the barrios link together
    // with Vista fields.
    val cantonId = ficha.cantonId

    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 4.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = onClose,
                modifier = Modifier.testTag("zona.cerrar"),
            ) { Text("←") }
            Text(
                zoneName,
                modifier = Modifier.weight(1f),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        // Scrollable body of the sheet
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
        ) {
            // Extra content injected by caller
            extraContent?.invoke()

            // Status line
            if (linea != null) {
                // The label text follows linea.abierto. For example, abierto true picks T.abierto,
                // and false picks T.todaviaNoAbrio. The same flag is passed on as the second
                // argument.
                ZoneComposables.RenderStatusLabel(
                    if (linea.abierto) EstadoDeLasZonas.T.abierto else EstadoDeLasZonas.T.todaviaNoAbrio,
                    linea.abierto,
                    Modifier.testTag("zona.estado"),
                )
            } else if (vista.estado == ModeloDeLaFichaDeZona.Estado.CARGANDO) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = ColorTokens.Accent,
                        strokeWidth = 2.dp,
                    )
                    Text(EstadoDeLasZonas.T.cargando, color = textColor, fontSize = 14.sp)
                }
            }

            // Cantón block
            if (canton != null) {
                // The numbers block and the cubre line need a loaded canton. While vista.canton is
                // null, neither is drawn.
                Column(
                    modifier = Modifier.testTag("zona.numeros"),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    ZoneComposables.RenderHeader(EstadoDeLasZonas.T.losNumeros)
                    for (numero in zonas.numeros(canton)) {
                        Text(numero, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                    }
                }
                ZoneComposables.RenderCubre(canton.cubre, Modifier.testTag("zona.acompana"))

                // Cantón not open yet: pedir button, pedidos line and note
                if (canton.abierto == false) {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Appears only when canton.abierto equals false. The button gets the zone
                        // id, whether this user already asked (yoPedi) and the in-flight pidiendo
                        // flag. A tap goes straight to pedirSlot.
                        ZoneComposables.RenderPedidoButton(
                            canton.zonaId,
                            canton.yoPedi,
                            vista.pidiendo,
                            pedirSlot,
                            "zona.pedir",
                            false,
                        )
                        // lineaDePedidos may return null, for example when there is nothing to
                        // report. The line is then skipped, but the pedirNota text below is still
                        // shown.
                        val s2 = zonas.lineaDePedidos(canton.pedidos)
                        if (s2 != null) Text(s2, color = textColor, fontSize = 12.sp)
                        Text(EstadoDeLasZonas.T.pedirNota, color = textColor, fontSize = 12.sp)
                    }
                }
            }

            // Shown whenever the Vista carries a pedido error, whether or not the canton block
            // above is present.
            if (errorDelPedido != null) {
                Text(
                    errorDelPedido,
                    color = Color(0xFFFF3B30),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.testTag("zona.errorPedido"),
                )
            }

            // Rows take precedence over the load error. If estado is ERROR but distritos still
            // yield rows, the rows are shown and the retry button is not.
            if (list.isNotEmpty()) {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    ZoneComposables.RenderHeader(EstadoDeLasZonas.T.losDistritos)
                    for (fila in list) {
                        // Each row gets the same pidiendo flag and pedirSlot as the canton's
                        // button, so district requests use the same callback.
                        ZoneComposables.RenderDistritoRow(fila, vista.pidiendo, pedirSlot)
                    }
                }
            } else if (vista.estado == ModeloDeLaFichaDeZona.Estado.ERROR) {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    Text(
                        EstadoDeLasZonas.T.errorDeRed,
                        color = Color(0xFFFF3B30),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.testTag("zona.error"),
                    )
                    // Retry goes through reintentar, which launches cargar in onRetry. The click
                    // itself does not suspend or block.
                    OutlinedButton(
                        onClick = { ficha.reintentar(onRetry) },
                        modifier = Modifier.fillMaxWidth().heightIn(min = 46.dp).testTag("zona.reintentar"),
                        border = BorderStroke(1.5.dp, ColorTokens.Accent),
                    ) { Text(EstadoDeLasZonas.T.reintentar) }
                }
            }

            // Barrios button -> barrios list
            if (vista.barriosActiva && cantonId != null && vista.estado == ModeloDeLaFichaDeZona.Estado.LISTO) {
                // Drawn only when all three hold: barriosActiva, a non-null cantonId and estado
                // LISTO. Inside the click lambda, cantonId is smart-cast to a non-null String.
                Row(
                    modifier = Modifier.fillMaxWidth().heightIn(min = 44.dp)
                        .clickable { onBarriosClick(cantonId) }
                        .testTag("zona.barrios"),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("🏡", fontSize = 16.sp)
                    Spacer(modifier = Modifier.size(10.dp))
                    Text(
                        EstadoDeLasZonas.T.verLosBarriosDe(zoneName),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.weight(1f),
                    )
                    Text("›", color = textColor)
                }
            }

            // Search in this zone button
            if (onSearch != null) {
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Passes the displayed zoneName to onSearch, not an id. For ZonaFichaContent,
                    // that name is the canton string given as its title.
                    Button(
                        onClick = { onSearch(zoneName) },
                        modifier = Modifier.fillMaxWidth().heightIn(min = 46.dp).testTag("zona.buscarEn"),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = ColorTokens.Accent,
                            contentColor = Color.Black,
                        ),
                    ) { Text("🔎") }
                    Text(EstadoDeLasZonas.T.elegirNota, color = textColor, fontSize = 12.sp)
                }
            }
        }
    }
}

/** The retry of the sheet's load: reloads the zone in [scope] (the sheet launches nothing itself). */
internal fun ModeloDeLaFichaDeZona.reintentar(scope: CoroutineScope) { scope.launch { cargar() } }

/**
 * The zone sheet as ZoneComposables.ShowZonaSheet calls it: ZonaDetailScreen with the sheet's model,
 * its current Vista, the canton as title, the dimmed colour, the pedir action, close, the district
 * choice as the search action and the barrios link. (alCambiar has no slot on this screen.)
 */
@Composable
internal fun ZonaFichaContent(
    zona: ModeloDeLaFichaDeZona,
    vista: ModeloDeLaFichaDeZona.Vista,
    canton: String,
    colorTenue: Color,
    scope: CoroutineScope,
    alPedir: (String, Boolean) -> Unit,
    alCerrar: () -> Unit,
    alSeleccionar: ((String) -> Unit)?,
    alVerLosBarrios: (String) -> Unit,
    alCambiar: ((String, String) -> Unit)?,
) {
    // rememberUpdatedState returns one remembered State whose value is replaced with the newest
    // vista on every recomposition. That satisfies the State parameter of ZonaDetailScreen without
    // keeping a copy that goes stale.
    val estado = rememberUpdatedState(vista)
    // extraContent is left at its default of null, so the scrollable body starts directly with the
    // status line.
    ZonaDetailScreen(
        onClose = alCerrar, zoneName = canton, ficha = zona, onBarriosClick = alVerLosBarrios,
        onSearch = alSeleccionar, state = estado, textColor = colorTenue, pedirSlot = alPedir, onRetry = scope,
    )
}
