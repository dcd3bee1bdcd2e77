/*
 * Draws an order's progress as a full-width row of step markers joined by segments, with
 * state-coloured labels in a second row below. MostrarPasos builds a ChatInputBar palette from the
 * Material theme and walks the nodes: LLEGAR and ENTREGAR become IconoEstado badges, HITOS become
 * PuntoEstado dots, and SegmentoPaso fills the space between consecutive markers. The actual index
 * only affects a HITOS node in state AHORA.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.PasoLlegue

/*
 * Pasos del pedido (papel camino): íconos y puntos unidos por segmentos,
 * con los rótulos de cada paso debajo.
 */

val colorNeutro = Color(4281648985L)
/**
 * Fixed colours shared by the markers: colorNeutro fills completed icons, dots and segments, and
 * colorBorde rings and tints the current step.
 */
val colorBorde = Color(4294901925L)

@Composable
/** Muestra la línea de pasos del pedido, si hay pasos que dibujar. */
fun MostrarPasos(nodos: List<PasoLlegue.Nodo>, rotulos: List<PasoLlegue.Rotulo>, actual: Int?) {
    // With no nodes nothing is drawn, not even the labels.
    if (nodos.isEmpty()) return
    // Tonos derivados del tema; el fondo decide si se usan los colores oscuros.
    val oscuro = MaterialTheme.colorScheme.background.luminance() < 0.5f
    val base = MaterialTheme.colorScheme.onSurface
    val d = ChatInputBar(
        base.copy(alpha = 0.12f),
        base.copy(alpha = 0.22f),
        base.copy(alpha = 0.07f),
        base.copy(alpha = 0.55f),
        MaterialTheme.colorScheme.surface,
        Color(if (oscuro) 4281389400L else 4280187445L),
        Color(if (oscuro) 4294925504L else 4292214922L),
    )
    // The content description reads all label texts joined by commas, and the test tag marks the
    // whole block.
    Column(
        Modifier.fillMaxWidth()
            .semantics { contentDescription = rotulos.joinToString(", ") { it.texto } }
            .testTag("papel.camino"),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Línea de iconos + segmentos (ancho completo).
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Null until the first marker is drawn, so no segment comes before it; afterwards it
            // holds whether the last marker was HECHO.
            var anteriorHecho: Boolean? = null
            nodos.forEach { nodo ->
                when (nodo.paso) {
                    PasoLlegue.Paso.LLEGAR, PasoLlegue.Paso.ENTREGAR -> {
                        anteriorHecho?.let { SegmentoPaso(it, d) }
                        IconoEstado(nodo.estado, if (nodo.paso == PasoLlegue.Paso.LLEGAR) ChatScreenHelper.iconoLlegar() else androidx.glance.appwidget.protobuf.h1_2.A(), d)
                        anteriorHecho = nodo.estado == PasoLlegue.Estado.HECHO
                    }
                    PasoLlegue.Paso.HITOS -> {
                        // A HITOS node expands into n dots; HECHO and DESPUES apply to all of
                        // them, while AHORA splits them around the current dot.
                        repeat(nodo.n) { j ->
                            val e = when (nodo.estado) {
                                PasoLlegue.Estado.HECHO -> PasoLlegue.Estado.HECHO
                                PasoLlegue.Estado.DESPUES -> PasoLlegue.Estado.DESPUES
                                PasoLlegue.Estado.AHORA -> {
                                    // actual is 1-based: actual 3 with n 5 gives k 2, so dots 0
                                    // and 1 are HECHO, dot 2 is AHORA, and dots 3 and 4 are
                                    // DESPUES. Null acts as 1, and larger values clamp to the last
                                    // dot. This runs only inside repeat, so n is at least 1 and
                                    // the range is valid.
                                    val k = ((actual ?: 1) - 1).coerceIn(0, nodo.n - 1)
                                    when {
                                        j < k -> PasoLlegue.Estado.HECHO
                                        j == k -> PasoLlegue.Estado.AHORA
                                        else -> PasoLlegue.Estado.DESPUES
                                    }
                                }
                            }
                            anteriorHecho?.let { SegmentoPaso(it, d) }
                            PuntoEstado(e, d)
                            anteriorHecho = e == PasoLlegue.Estado.HECHO
                        }
                    }
                }
            }
        }
        // Rótulos debajo de la línea, con el color de su estado.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Labels are spread with SpaceBetween, independent of marker positions; their count is
            // not checked against the nodes.
            rotulos.forEach { r ->
                val c = when (r.estado) {
                    PasoLlegue.Estado.HECHO -> d.textDone
                    PasoLlegue.Estado.DESPUES -> d.pendingText
                    PasoLlegue.Estado.AHORA -> d.currentText
                }
                // Pending labels use medium weight, and done and current labels are bold.
                Text(r.texto, color = c, fontSize = 11.sp, fontWeight = if (r.estado == PasoLlegue.Estado.DESPUES) FontWeight.Medium else FontWeight.Bold)
            }
        }
    }
}

@Composable
/** Ficha circular de un paso mayor (llegar/entregar) con su ícono. */
fun IconoEstado(estado: PasoLlegue.Estado, icono: ImageVector, d: ChatInputBar) {
    // A 26dp circle; the fill depends on the state, and only the current step gets a 2dp ring.
    val forma = Modifier.size(26.dp).clip(CircleShape)
    val fondo = when (estado) {
        PasoLlegue.Estado.HECHO -> forma.background(colorNeutro)
        PasoLlegue.Estado.DESPUES -> forma.background(d.pendingBox)
        PasoLlegue.Estado.AHORA -> forma.background(d.currentFill).border(2.dp, colorBorde, CircleShape)
    }
    Box(fondo, contentAlignment = Alignment.Center) {
        when (estado) {
            // A done step shows the check icon instead of the given icon.
            PasoLlegue.Estado.HECHO -> Icon(RenvonexHelpers.checkIcon, null, Modifier.size(14.dp), tint = Color.White)
            PasoLlegue.Estado.DESPUES -> Icon(icono, null, Modifier.size(14.dp), tint = d.pendingText)
            PasoLlegue.Estado.AHORA -> Icon(icono, null, Modifier.size(14.dp), tint = colorBorde)
        }
    }
}

@Composable
/** Punto circular de un hito intermedio de la ruta (según su estado). */
fun PuntoEstado(estado: PasoLlegue.Estado, d: ChatInputBar) {
    // The current dot is 14dp and the others 10dp, and only the current one has the 2dp ring.
    val s = if (estado == PasoLlegue.Estado.AHORA) 14.dp else 10.dp
    val forma = Modifier.size(s).clip(CircleShape)
    Box(
        when (estado) {
            PasoLlegue.Estado.HECHO -> forma.background(colorNeutro)
            PasoLlegue.Estado.DESPUES -> forma.background(d.currentDot)
            PasoLlegue.Estado.AHORA -> forma.background(d.currentFill).border(2.dp, colorBorde, CircleShape)
        }
    )
}

@Composable
/** Línea que une dos pasos; con el color de hecho si el tramo previo ya se completó. */
fun RowScope.SegmentoPaso(hecho: Boolean, d: ChatInputBar) {
    // weight(1f) makes all segments in the row share equally the width left after the markers.
    Box(Modifier.weight(1f).height(2.dp).background(if (hecho) colorNeutro else d.neutralBorder))
}
