/*
 * A single function object whose behavior depends on kind. Each branch casts both arg and
 * state.value to the types it expects, so the caller must pair each kind with a matching state and
 * argument, or the cast throws ClassCastException. The branches are a zone activity lookup,
 * confetti drawing, transaction list items, a full-area color fill, a horizontal pixel offset and
 * a layer alpha. Kind 5 and every kind not listed do the same thing.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.EstadoDeLasZonas
import com.renvonex.app.ui.screens.profile.ColoresPapelitos
import com.renvonex.app.ui.screens.profile.TransactionRow
import com.renvonex.app.viewmodel.WalletState
import kotlin.math.PI
import kotlin.math.sin

// Lambdas de la pantalla de inicio que leen un State; [kind] elige cuál se ejecuta.
class HomeScreenLambda2(private val state: State<*>, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val p = arg as String
                // The state is a map keyed by the argument string. A missing key or a null entry
                // gives null instead of a sum.
                val zone = (state.value as Map<*, *>)[p] as Map<*, *>?
                if (zone != null) {
                    @Suppress("UNCHECKED_CAST")
                    return EstadoDeLasZonas.actividadSumada(zone.values as Collection<EstadoDeLasZonas.Canton?>)
                }
                return null
            }
            1 -> {
                // Confeti: 26 rectángulos que caen y giran según el progreso de la animación.
                with(arg as DrawScope) {
                    for (i in 0 until 26) {
                        // Multiplying by 37 and taking modulo 100 spreads the pieces across the
                        // width. For example, i = 3 gives 111 % 100 = 11, so the piece sits at
                        // 0.11 of the width.
                        val x = (i * 37 % 100) / 100f
                        val phase = (i * 53 % 100) / 100f
                        // The phase staggers the pieces, and % 1f wraps each one back to the top.
                        // For example, progress 0.5 with phase 0.59 gives 1.09 % 1 = 0.09.
                        val y = ((state.value as Number).toFloat() + phase) % 1f
                        val spin = (state.value as Number).toFloat() * 360f
                        val variant = i % 3
                        // Pieces cycle through three spin speeds, at 1x, 2x and 3x the base spin,
                        // plus a fixed 40° step per index.
                        val degrees = i * 40f + spin * (variant + 1)
                        val baseWidth = 7.dp.toPx()
                        // The three variants give widths of 7, 9 and 11 dp.
                        val width = 2.dp.toPx() * variant + baseWidth
                        val left = size.width * x
                        val wave = sin(((state.value as Number).toFloat() + phase) * 2f * PI).toFloat()
                        // A sine of the same shifted progress sways each piece up to 14 dp to
                        // either side.
                        val centerX = 14.dp.toPx() * wave + left
                        val centerY = size.height * y
                        rotate(degrees, pivot = Offset(centerX, centerY)) {
                            val colors = ColoresPapelitos
                            // Colors repeat by index modulo the palette size.
                            val color = colors[i % colors.size]
                            val height = width / 2f
                            drawRect(
                                color,
                                topLeft = Offset(centerX - height, centerY - width / 4),
                                size = Size(width, height),
                            )
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val scope = arg as LazyListScope
                val entries = (state.value as WalletState).transactions
                // Keying items by transaction id keeps each row's identity when the list changes.
                scope.items(entries, key = { it.id }) { entry ->
                    TransactionRow(entry)
                }
                return Unit
            }
            3 -> {
                val color = state.value as Color
                // A transparent color draws nothing, so no call is made.
                if (color != Color.Transparent) {
                    (arg as DrawScope).drawRect(color)
                }
                return Unit
            }
            4 -> {
                // The Dp value is converted with the receiver's density. Only x moves, and y stays
                // at 0.
                val x = with(arg as Density) { (state.value as Dp).roundToPx() }
                return IntOffset(x, 0)
            }
            5 -> {
                (arg as GraphicsLayerScope).alpha = (state.value as Number).toFloat()
                return Unit
            }
            else -> {
                (arg as GraphicsLayerScope).alpha = (state.value as Number).toFloat()
                // Any kind not matched above sets the alpha exactly as kind 5 does.
                return Unit
            }
        }
    }
}
