/*
 * Tokenizes the card typed into the chat, then either accepts and reserves in one call or runs a
 * separate authorization, and reports the outcome through the given callbacks and Compose states.
 * CardReservationFlow stores every input and, when invoked as a suspend block taking a
 * CoroutineScope, forwards them unchanged to cardReservationFlow. A tokenization failure sets a
 * user message, calls onOfferOutside and stops there. Whatever happens, including cancellation or
 * a thrown error, the busy flag is cleared and the typed card number and holder name are wiped.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renvonex.app.data.SytetoTarjetaRed
import com.renvonex.app.data.PagoListo
import com.renvonex.app.data.ResultadoDeReserva
import com.renvonex.app.data.TarjetaOnvo
import com.renvonex.app.data.remoteString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs the whole pay step; the caller's MutableStates are both read (card fields) and written
 * (error, 3DS, reserved, verification, busy), so the screen sees the changes directly.
 */
private suspend fun cardReservationFlow(
    onvoKey: String,
    expiryMonth: Int,
    expiryYear: Int,
    onOfferOutside: () -> Unit,
    reservaDirecta: Boolean,
    reservaId: String,
    onReservado: () -> Unit,
    onTresDsUrl: (String) -> Unit,
    cardNumberState: MutableState<String>,
    nameState: MutableState<String>,
    codeInput: State<String>,
    errorState: MutableState<String?>,
    reservadoState: MutableState<String?>,
    tresDsState: MutableState<Boolean>,
    verificacionState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
) {
    // The outer try exists only for the finally below, so the cleanup also runs after the early
    // return and after any exception from the reservation calls.
    try {
        // Only a failed tokenization is reported to the user; later failures propagate.
        val token = try {
            // Only digits of the card number are sent, so "4242 4242" becomes "42424242"; the
            // security code is trimmed, while the holder name is passed as typed.
            TarjetaOnvo.tokenizar(
                publicKey = onvoKey,
                cardNumber = cardNumberState.value.filter(Char::isDigit),
                expiryMonth = expiryMonth,
                expiryYear = expiryYear,
                cardHolderName = nameState.value,
                securityCode = codeInput.value.trim(),
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine is not shown to the user as an
            // invalid card.
            throw e
        } catch (_: Exception) {
            errorState.value = remoteString(
                "No pudimos validar esa tarjeta. Revisá el número, el vencimiento y el código.",
                "No pudimos validar esa tarjeta. Revisá el número, el vencimiento y el código.",
            )
            onOfferOutside()
            // Returning here still runs the finally block, so the card fields are cleared even
            // when validation fails.
            return
        }
        if (reservaDirecta) {
            // The direct path reserves with the token in one call and hands the result to
            // handleReservationResult, which receives neither the verification nor the busy state.
            val resultado: ResultadoDeReserva = SytetoTarjetaRed.aceptarYReservar(reservaId, token)
            handleReservationResult(
                reservaId = reservaId,
                onReservado = onReservado,
                onTresDsUrl = onTresDsUrl,
                errorState = errorState,
                reservadoState = reservadoState,
                tresDsState = tresDsState,
                resultado = resultado,
            )
        } else {
            // On the other path, the reservation is authorized with the token, and each
            // Autorizacion case is handled separately.
            when (val h = TarjetaOnvo.autorizar(reservaId, token)) {
                TarjetaOnvo.Autorizacion.Reservado -> onReservado()
                is TarjetaOnvo.Autorizacion.TresDS -> {
                    // Before the 3DS URL is handed to onTresDsUrl, any reserved message is
                    // cleared, the 3DS flag is raised and the reservation is marked as awaiting
                    // 3DS.
                    reservadoState.value = null
                    tresDsState.value = true
                    PagoListo.marcar3ds(reservaId)
                    onTresDsUrl(h.url)
                }
                is TarjetaOnvo.Autorizacion.Error -> {
                    // An authorization error is not trusted at once: the reservation is re-read,
                    // and if it turns out to be RESERVADO the flow succeeds anyway.
                    val vuelta = TarjetaOnvo.vuelta(TarjetaOnvo.releer(reservaId))
                    if (vuelta == TarjetaOnvo.Vuelta.RESERVADO) {
                        onReservado()
                    } else {
                        errorState.value = h.mensaje
                        // The error decides whether a verification prompt is shown and whether the
                        // outside offer is made.
                        verificacionState.value = h.pedirVerificacion
                        if (h.ofrecerPorFuera) onOfferOutside()
                    }
                }
            }
        }
    } finally {
        // The cleanup ends the loading state and erases the sensitive inputs; the security code
        // comes from a read-only State and is left as it is.
        loadingState.value = false
        cardNumberState.value = ""
        nameState.value = ""
    }
}

/**
 * The suspend block ResetChatStateAction2 launches on the card's pay tap: [cardReservationFlow] with the values it
 * captured (ResetChatStateAction2 hands its error, 3DS-wait, reserved and busy states in the flow's order).
 */
class CardReservationFlow(
    private val onvoKey: String,
    private val expiryMonth: Int,
    private val expiryYear: Int,
    private val onOfferOutside: () -> Unit,
    private val reservaDirecta: Boolean,
    private val reservaId: String,
    private val onReservado: () -> Unit,
    private val onTresDsUrl: (String) -> Unit,
    private val cardNumberState: MutableState<String>,
    private val nameState: MutableState<String>,
    private val codeInput: State<String>,
    private val errorState: MutableState<String?>,
    private val reservadoState: MutableState<String?>,
    private val tresDsState: MutableState<Boolean>,
    private val verificacionState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope argument is not used; invoke simply calls the flow with the stored
     * values.
     */
    override suspend fun invoke(scope: CoroutineScope) = cardReservationFlow(
        onvoKey, expiryMonth, expiryYear, onOfferOutside, reservaDirecta, reservaId, onReservado, onTresDsUrl,
        cardNumberState, nameState, codeInput, errorState, reservadoState, tresDsState, verificacionState, loadingState,
    )
}
