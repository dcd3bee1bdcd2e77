/*
 * Waits twenty seconds inside the calling coroutine, then logs and advances; if that coroutine is
 * cancelled during the delay, both steps are skipped.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.CarritoDelMercado
import com.renvonex.app.data.Diagnostico
import kotlinx.coroutines.delay

// Tras 20 s sin «fuera», deja constancia y pasa al siguiente.
suspend fun CarritoTimeoutAction(
    passenger: CarritoDelMercado.Pasajero,
    pendingStep: VistaDelCarrito,
    onAdvance: MutableState<(Int) -> Unit>,
) {
    delay(20_000)
        Diagnostico.migaja(
        "carrito",
        "Carrito sin «fuera» en 20 s: se pasó al siguiente",
        mapOf("pasajero" to passenger.pasajero),
        true,
        )
        // onAdvance.value is read only after the delay, so whichever callback was stored there
        // meanwhile is the one that receives the generation.
        onAdvance.value(pendingStep.generacion)
}
