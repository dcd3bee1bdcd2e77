// Compiled callers name this file's class CaminoDeLosHitosUi.
@file:JvmName("CaminoDeLosHitosUi")

package com.renvonex.app.ui.screens.chat

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import textos.traducir

/* El camino de los hitos: una fila de nodos, uno por hito, sobre una barra de avance. */

val colorHitoAlcanzado = Color(0xFF34C759)
val colorHitoActual = Color(0xFF9855FF)

/** Dibuja el camino de los hitos.
 *  - [total]: cantidad de hitos; como mínimo se dibuja una columna.
 *  - [completed]: hitos ya cumplidos; el actual es `completed + 1`. */
@Composable
fun caminoDeLosHitos(total: Int, completed: Int) {
    // At least one column is drawn, so a total of zero or less still shows one node, and the step
    // width never divides by zero.
    val columns = maxOf(total, 1)
    // Past ten milestones the nodes shrink to 18dp so the whole row fits across the width.
    val nodeSize = if (total <= 10) 26.dp else 18.dp
    // completed 1..N se lleva a 0..1 para la barra.
    val barFraction by animateFloatAsState(
        targetValue = if (columns > 1 && completed > 0) {
            (minOf(completed, columns) - 1).toFloat() / (columns - 1)
        } else {
            // With a single column, or nothing completed, the bar stays empty.
            0f
        },
        animationSpec = spring(dampingRatio = 0.6f, stiffness = 400f),
        label = "camino",
    )

    // The first placeholder takes completed and the second takes total, both raw values, not the
    // clamped column count.
    val accessibilityLabel = traducir("%@ de %@ hitos cumplidos")
        .replaceFirst("%@", completed.toString())
        .replaceFirst("%@", total.toString())
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(nodeSize)
            .semantics { contentDescription = accessibilityLabel }
            .testTag("papel.caminoDeLosHitos"),
    ) {
        // Barra de avance detrás de los nodos, repartidos a lo ancho.
        val paso = if (columns > 1) (maxWidth - nodeSize) / (columns - 1) else 0.dp
        // The bar starts at the first node's centre. For example, with 5 columns and completed = 3
        // the fraction is (3 - 1) / 4 = 0.5, so the bar ends at the third node's centre. A
        // completed value above columns is clamped, so the bar never passes the last node.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset(x = nodeSize / 2)
                .width(paso * (columns - 1) * barFraction)
                .height(2.dp)
                .background(colorHitoAlcanzado),
        )
        // Nodes are drawn after the bar so they sit on top of it. Node i is offset by paso * i, so
        // the last node ends flush with the right edge.
        for (index in 0 until columns) {
            nodoDelCamino(
                index = index,
                completed = completed,
                size = nodeSize,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset(x = paso * index),
            )
        }
    }
}

/** Un nodo del camino: cumplido (con tilde), actual (resaltado) o pendiente (con su número). */
@Composable
// JvmName: the Dp parameter mangles the name the restored Java (ChatScreenRenderer) calls.
@JvmName("nodoDelCamino")
fun nodoDelCamino(index: Int, completed: Int, size: Dp, modifier: Modifier) {
    // Positions are 1-based, so with completed = 0 the first node is the current one.
    val position = index + 1
    val done = position <= completed
    // At most one node is current, and none is once completed reaches the column count.
    val current = position == completed + 1
    // The current node grows by 10% and pending nodes shrink by 10%.
    val targetScale = when {
        done -> 1.00f
        current -> 1.10f
        else -> 0.90f
    }
    // La escala sigue al estado del nodo con un resorte.
    val alive by animateFloatAsState(
        targetValue = targetScale,
        animationSpec = spring(dampingRatio = 0.60f, stiffness = 400f),
        label = "nodo",
    )

    val chipFill = if (done) colorHitoAlcanzado else MaterialTheme.colorScheme.surface
    val chipBorder = if (done) {
        colorHitoAlcanzado
    } else if (current) {
        colorHitoActual
    } else {
        MaterialTheme.colorScheme.onSurface.copy(alpha = 0.28f)
    }
    Box(
        modifier = modifier
            .size(size)
            .scale(alive, alive)
            .clip(CircleShape)
            .background(chipFill, CircleShape)
            .border(
                width = if (current) 2.5.dp else 1.5.dp,
                color = chipBorder,
                shape = CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The check icon has no description of its own; the whole row is described by the label
        // set on the container.
        if (done) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(size * 0.50f),
                tint = Color.White,
            )
        } else {
            // The font drops to 9sp when the nodes use the smaller 18dp size.
            Text(
                text = "$position",
                color = if (current) colorHitoActual else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                fontSize = if (size < 20.dp) 9.sp else 11.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
