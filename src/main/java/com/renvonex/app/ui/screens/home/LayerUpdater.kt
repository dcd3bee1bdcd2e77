/*
 * Shares one float between two hooks: mode 0 writes a measured IntSize width into the holder, and
 * any other mode copies the holder's value into a graphics layer's alpha.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.functions.Function1

class LayerUpdater(
    private val holder: MutableFloatState,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Stores the measured width as a float.
                val width = (p1 as IntSize).width.toFloat()
                holder.floatValue = width
            }
            else -> {
                (p1 as GraphicsLayerScope).alpha = holder.floatValue
            }
        }
    }
}
