package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.SytetoTarjetaRed
import com.renvonex.app.data.ResultadoDeReserva

suspend fun loadReservation(
    reservationId: String,
    onDone: () -> Unit,
    onResult: (String) -> Unit,
    loading: MutableState<String?>,
    errorMessage: MutableState<String?>,
    result: MutableState<Boolean>,
) {
    // This function sets none of the states itself; it passes them on together with the fetched
    // reservation.
    val reservation = SytetoTarjetaRed.releer(reservationId)
    handleReservationResult(
        reservationId,
        onDone,
        onResult,
        loading,
        errorMessage,
        result,
        reservation,
    )
}
