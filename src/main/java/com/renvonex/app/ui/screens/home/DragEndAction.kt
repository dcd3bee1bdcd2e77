package com.renvonex.app.ui.screens.home

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Al soltar el arrastre: si se superó la distancia o la velocidad mínima, completa el gesto;
 * si no, y no hay una animación en curso, devuelve el desplazamiento a su sitio.
 */
class DragEndAction(
    private val velocityTracker: VelocityTracker,
    private val velocityThreshold: Float,
    private val dragTotal: Ref.FloatRef,
    private val distanceThreshold: Float,
    private val animating: MutableState<Boolean>,
    private val looping: Boolean,
    private val scope: CoroutineScope,
    private val shownState: State<CarritoDelMercadoArgs>,
    private val settleState: MutableState<Boolean>,
    private val rotation: MutableFloatState,
    private val offset: MutableFloatState,
) : () -> Unit {
    override fun invoke() {
        val velocityY = velocityTracker.calculateVelocity().y
        // La dirección la decide la velocidad si es suficiente; si no, el arrastre acumulado.
        val flag = (if (abs(velocityY) > velocityThreshold) {
            velocityY < 0f
        } else {
            dragTotal.element < 0f
        })
        // A zero dragTotal never completes the gesture, even on a fast fling. A running animation
        // blocks a second one.
        if ((abs(dragTotal.element) >= distanceThreshold || abs(velocityY) > velocityThreshold) &&
            dragTotal.element != 0f &&
            !animating.value
        ) {
            MarketCartSection.onCartTapped(
                looping,
                scope,
                animating,
                shownState,
                settleState,
                rotation,
                offset,
                flag,
            )
        } else if (!animating.value) {
            // Snap back only when idle; otherwise the running animation keeps control of offset.
            scope.launch {
                animate(offset.floatValue, 0f) { value, _ -> offset.floatValue = value }
            }
        }
    }
}
