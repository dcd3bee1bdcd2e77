package com.renvonex.app.ui.screens.home

import com.renvonex.app.data.CarritoDelMercado
import androidx.compose.runtime.MutableState

// Loads the value for the passenger only once; an existing value is kept.
private class FareLoader(private val passenger: CarritoDelMercado.Pasajero) {
    suspend operator fun invoke(state: MutableState<RiveInstanceCache?>) {
        if (state.value == null) {
            // A null result leaves the state null, so the next call runs the lookup again.
            state.value = CarritoRiveLoader.findCarritoForIndex(passenger.pasajero)
        }
    }
}
