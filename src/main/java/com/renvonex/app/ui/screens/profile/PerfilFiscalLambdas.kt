/*
 * Holds reusable composable content lambdas as top-level values: button labels, lazy-list headers
 * and empty states, and card bodies for the profile screens. Each lambda's receiver type sets
 * where it can be passed: RowScope for button content slots, LazyItemScope for item blocks in a
 * lazy list, and ColumnScope for card bodies. Most labels are fixed Spanish literals. A few go
 * through traducir, and the card bodies read keyed text through PerfilFiscalComposables.texto and
 * PerfilFiscalTextos.lista. The JvmName annotation fixes the JVM class name for these top-level
 * values as PerfilFiscalLambdas.
 */
@file:JvmName("PerfilFiscalLambdas")

package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.PerfilFiscalTextos
import i18n.traducir
import theme.ColorTokens

/**
 * Contenidos de botones, encabezados y tarjetas reutilizados por las pantallas de perfil.
 */
val botonQuitar: @Composable RowScope.() -> Unit = {
    Text(
        "Quitar",
        color = Color.Red,
        fontWeight = FontWeight.Medium,
    )
}
/**
 * No color is given, so the Text takes the content color that the enclosing button provides. That
 * is what sets it apart from the muted botonCancelarAtenuado at the end of the file.
 */
val botonCancelar: @Composable RowScope.() -> Unit = {
    Text("Cancelar")
}
val botonCerrar: @Composable RowScope.() -> Unit = {
    Text("Cerrar")
}
/**
 * Emits two items in one block: the caption at 60% alpha of onBackground, then an 8dp spacer. The
 * spacer therefore separates the caption from whatever item follows.
 */
val encabezadoLogros: @Composable LazyItemScope.() -> Unit = {
    Text(
        "Tus logros y verificaciones",
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
        style = MaterialTheme.typography.bodyMedium,
    )
    Spacer(Modifier.height(8.dp))
}
val botonDesbloquear: @Composable RowScope.() -> Unit = {
    Text(
        "Desbloquear",
        color = ColorTokens.primary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
    )
}
val botonReintentar: @Composable RowScope.() -> Unit = {
    Text("Reintentar")
}
val botonCancelarDialogo: @Composable RowScope.() -> Unit = {
    Text("Cancelar")
}
val botonCancelarEdicion: @Composable RowScope.() -> Unit = {
    Text("Cancelar")
}
val botonListo: @Composable RowScope.() -> Unit = {
    Text("Listo", fontWeight = FontWeight.Medium)
}
val botonGuardar: @Composable RowScope.() -> Unit = {
    Text("Guardar")
}
val botonListoFormulario: @Composable RowScope.() -> Unit = {
    Text("Listo", fontWeight = FontWeight.Medium)
}
/**
 * Uses the theme's error color, so it follows theme changes. botonQuitar above hard-codes
 * Color.Red instead.
 */
val botonQuitarCaptura: @Composable RowScope.() -> Unit = {
    Text("Quitar captura", color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
}
/**
 * Empty state for an activity list. It sits 40dp below the top, centers each line horizontally and
 * keeps 6dp between lines.
 */
val actividadVacia: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier            = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The emoji is drawn as 40sp text and serves as the illustration, so no image resource is
        // needed.
        Text("📊", fontSize = 40.sp)
        Text("Sin actividad registrada", fontWeight = FontWeight.Medium)
        // The hint is dimmed to 55% alpha of onSurface and set at 12sp, so it reads as secondary
        // to the title line above.
        Text(
            "Cuando cierres tratos con monto acordado, aparecerán aquí mes a mes.",
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
            fontSize = 12.sp,
        )
    }
}
/**
 * Section header style shared with encabezadoCompletadas: an uppercase literal, 50% alpha, bold,
 * with 1sp letter spacing.
 */
val encabezadoPorMes: @Composable LazyItemScope.() -> Unit = {
    Text(
        "POR MES",
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.sp,
    )
}
/**
 * Unlike botonCerrar, the label passes through traducir each time this lambda composes.
 */
val botonCerrarTraducido: @Composable RowScope.() -> Unit = {
    Text(traducir("Cerrar"))
}
val botonConfirmarCancelacion: @Composable RowScope.() -> Unit = {
    Text(
        "Sí, cancelar",
        color = MaterialTheme.colorScheme.error,
        fontWeight = FontWeight.Medium,
    )
}
val botonVolver: @Composable RowScope.() -> Unit = {
    Text("Volver")
}
val botonVerProceso: @Composable RowScope.() -> Unit = {
    Text(
        "Ver proceso del trabajo →",
        color = ColorTokens.primary,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
    )
}
val botonVerPostulantes: @Composable RowScope.() -> Unit = {
    Text(
        "Ver postulantes →",
        color = ColorTokens.primary,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
    )
}
val botonEditar: @Composable RowScope.() -> Unit = {
    Text(
        "Editar",
        color = ColorTokens.secondary,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
    )
}
val botonCancelarTrabajo: @Composable RowScope.() -> Unit = {
    Text(
        "Cancelar",
        color = MaterialTheme.colorScheme.error,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
    )
}
/**
 * Same header style as encabezadoPorMes but one size smaller (10sp), with 4dp top padding to
 * separate it from the items above.
 */
val encabezadoCompletadas: @Composable LazyItemScope.() -> Unit = {
    Text(
        "COMPLETADAS",
        modifier = Modifier.padding(top = 4.dp),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.sp,
    )
}
val botonEliminar: @Composable RowScope.() -> Unit = {
    Text(
        "Eliminar",
        color = MaterialTheme.colorScheme.error,
        fontWeight = FontWeight.Medium,
    )
}
val botonCancelarEliminacion: @Composable RowScope.() -> Unit = {
    Text("Cancelar")
}
/**
 * The label is translated and given an explicit onSurfaceVariant color and normal weight, which
 * keeps this dismiss action visually secondary.
 */
val botonAhoraNo: @Composable RowScope.() -> Unit = {
    Text(
        traducir("Ahora no"),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
    )
}
/**
 * Card body for the waiting state: a small 20dp spinner with a 2dp stroke in the shared accent
 * color, beside a bold title and an explanatory paragraph.
 */
val tarjetaDatosRecibidos: @Composable ColumnScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment     = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator(
            modifier    = Modifier.size(20.dp),
            color       = PerfilFiscalComposables.colorAcento,
            strokeWidth = 2.dp,
        )
        // The inner Column stacks the title and paragraph so that, together, they center
        // vertically against the spinner in the Row.
        Column {
            Text("Recibimos tus datos", fontSize = 15.sp, fontWeight = FontWeight.Bold)
            PerfilFiscalComposables.Parrafo("Ya está todo de tu parte. Esto tarda un par de minutos.")
        }
    }
}
/**
 * The title uses the warning color with a "!" glyph. Both the title and the body are looked up by
 * key through PerfilFiscalComposables.texto, so their wording lives with the other keyed texts.
 */
val tarjetaSello: @Composable ColumnScope.() -> Unit = {
    PerfilFiscalComposables.TituloConIcono(
        PerfilFiscalComposables.colorAviso,
        "!",
        PerfilFiscalComposables.texto("p3.sello_titulo"),
    )
    PerfilFiscalComposables.Parrafo(PerfilFiscalComposables.texto("p3.sello_texto"))
}
/**
 * Renders the keyed list of steps through the shared Lista composable, so how the items are laid
 * out is decided there.
 */
val tarjetaPasos: @Composable ColumnScope.() -> Unit = {
    PerfilFiscalComposables.Lista(PerfilFiscalTextos.lista("p6.pasos"))
}
/**
 * A 17sp medium-weight title followed by two keyed paragraphs, shown in the order they are called.
 */
val tarjetaRegimen: @Composable ColumnScope.() -> Unit = {
    Text(
        PerfilFiscalComposables.texto("req.regimen_titulo"),
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
    )
    PerfilFiscalComposables.Parrafo(PerfilFiscalComposables.texto("req.regimen_general"))
    PerfilFiscalComposables.Parrafo(PerfilFiscalComposables.texto("req.regimen_simplificado"))
}
/**
 * A muted cancel label at 60% alpha of onSurface with normal weight, for spots where cancel should
 * look less prominent than the main action.
 */
val botonCancelarAtenuado: @Composable RowScope.() -> Unit = {
    Text(
        "Cancelar",
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        fontWeight = FontWeight.Normal,
    )
}
