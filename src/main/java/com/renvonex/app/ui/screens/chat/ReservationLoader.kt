/*
 * Re-reads a reservation by id and hands the outcome, together with the caller's callbacks and
 * Compose state holders, to handleReservationResult. ReservationLoader packages that call as a
 * suspend block taking a CoroutineScope, so it can be passed straight to a coroutine launch; it
 * ignores both the scope and the continuation argument.
 */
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
    // releer suspends, and result handling runs only after it returns; if it throws,
    // handleReservationResult is skipped and the exception propagates to the caller.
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

/**
 * [loadReservation] as the launch block ResumeMessageObserver's kind 0 builds (its six values in this order; the
 * continuation slot is null there), as ProposeDealGuard.
 */
internal class ReservationLoader(
    private val reservationId: String,
    private val onDone: () -> Unit,
    private val onResult: (String) -> Unit,
    private val loading: MutableState<String?>,
    private val errorMessage: MutableState<String?>,
    private val result: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; all inputs come from the fields captured at construction.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        loadReservation(reservationId, onDone, onResult, loading, errorMessage, result)
}
