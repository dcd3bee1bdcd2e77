/*
 * Suspend action that plays a two-phase horizontal slide. First the offset animates out to one
 * side over 180 ms. Then the header callbacks run, the offset jumps to the mirrored side, and it
 * animates back to zero over 220 ms. `expandedState` is true for the whole run, and `visibleState`
 * is false between the two phases; both are reset at the end.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.renvonex.app.ui.screens.home.CarritoDelMercadoArgs
import com.renvonex.app.ui.screens.home.FloatSliderAction
import kotlinx.coroutines.CoroutineScope

class HomeCollapseAnimation(
    private val expanded: Boolean,
    private val expandedState: MutableState<Boolean>,
    private val startOffset: MutableFloatState,
    private val offsetAnimatable: MutableFloatState,
    private val visibleState: MutableState<Boolean>,
    private val callbackState: MutableState<CarritoDelMercadoArgs>
) : suspend (CoroutineScope) -> Unit {

    // Slides out, switches the content, then slides back in from the opposite side.
    override suspend fun invoke(scope: CoroutineScope) {
        expandedState.value = true
        // Example: with a start offset of 300, `expanded` gives -300, so the content leaves toward
        // -300 and comes back from +300. Otherwise it leaves toward +300 and comes back from -300.
        val distance = if (expanded) -startOffset.floatValue else startOffset.floatValue
        val currentOffset = offsetAnimatable.floatValue
        
        animate(
            initialValue = currentOffset,
            targetValue = distance,
            animationSpec = tween(180),
            block = FloatSliderAction(offsetAnimatable, 1)
        )
        
        // Content is hidden before the callback swaps it, so the switch happens while nothing is
        // shown.
        visibleState.value = false
        
        val headerContent = callbackState.value
        if (expanded) {
            headerContent.onSiguiente()
        } else {
            headerContent.onAnterior()
        }
        
        val oppositeDistance = -distance
        // Snapping to the mirrored offset before the second animation makes the new content enter
        // from the far side, not from where the old content left.
        offsetAnimatable.floatValue = oppositeDistance
        
        val newOffset = offsetAnimatable.floatValue
        animate(
            initialValue = newOffset,
            targetValue = 0f,
            animationSpec = tween(220),
            block = FloatSliderAction(offsetAnimatable, 2)
        )
        
        visibleState.value = true
        expandedState.value = false
    }
}
