/*
 * Pointer input handler for the Home screen. Each run of invoke creates a fresh VelocityTracker
 * and Ref.FloatRef and hands those same two instances to z_2, DragEndAction and HomeLambda, so
 * they share them. Those pieces and i_2 go into d0_2, which is passed to b3_2.c on this
 * PointerInputScope. The start coordinates, flags and the position, size, left and right states
 * are handed on to the pieces that take them.
 */
package com.renvonex.app.ui.screens.home

import app.dispatch.z_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import c0.b3_2
import c0.d0_2
import c0.h0_2
import c0.i_2
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref.FloatRef as w_2 // kotlin Ref.FloatRef (R8 short name kotlin.jvm.internal.w_2)
import androidx.compose.ui.input.pointer.util.VelocityTracker

/** Manejador de arrastre del Home sobre sus estados de posición y tamaño. */
class HomePointerInputHandler(
    private val startX: Float,
    private val startY: Float,
    private val offsetState: MutableState<Boolean>,
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val positionState: MutableState<CarritoDelMercadoArgs>,
    private val sizeState: MutableState<Boolean>,
    private val leftState: MutableFloatState,
    private val rightState: MutableFloatState
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        val scrollerReset = VelocityTracker()
        val ref = w_2()
        val dispatcher = z_2(16, scrollerReset, ref)
        // Only DragEndAction receives the start coordinates and every state, so among these pieces
        // it is the only one given sizeState and leftState.
        val dragEnd = DragEndAction(scrollerReset, startX, ref, startY, offsetState, enabled, scope, positionState, sizeState, leftState, rightState)
        val actionLambda = i_2(scope, offsetState, rightState, 14)
        val homeLambda = HomeLambda(scrollerReset, ref, enabled, offsetState, positionState, rightState)
        val unused = h0_2.a
        b3_2.c(
            this,
            d0_2(
                dispatcher,
                homeLambda,
                dragEnd,
                actionLambda,
                null,
                0
            )
        )
    }
}
