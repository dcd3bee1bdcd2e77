package com.renvonex.app.ui.screens.home

import kotlin.jvm.internal.Ref
import k1.*
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.PointerInputChange

internal class HomeLambda(
    private val tracker: VelocityTracker,
    private val second: Ref.FloatRef,
    private val first: Boolean,
    private val third: k1.c1<Boolean>,
    private val fifth: k1.c1<HomeUiState>,
    private val fourth: k1.a1_2,
) : (PointerInputChange, Float) -> Unit {
    override operator fun invoke(cambio: PointerInputChange, delta: Float) {
        tracker.addPosition(cambio.uptimeMillis, cambio.position)
        // Accumulates every delta, even when the flags block the state update.
        second.element += delta
        // Suma el arrastre al estado solo cuando ninguna de las banderas lo impide.
        if (!first && !third.value && fifth.value.esUltimo) {
            // The cast throws unless fourth is a k1.g1_2.
            val desplazamiento = fourth as k1.g1_2
            desplazamiento.i(desplazamiento.h() + delta)
        }
    }
}

/** The drag's card state: HomePointerInputHandler hands the same state to DragEndAction as State<CarritoDelMercadoArgs>. */
private typealias HomeUiState = CarritoDelMercadoArgs
/** A drag moves the card only when there is another passenger to go to (MarketCartSection's moverCarrito reads the same flag). */
private val CarritoDelMercadoArgs.esUltimo: Boolean get() = hayVarios
