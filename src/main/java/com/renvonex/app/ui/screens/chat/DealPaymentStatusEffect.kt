/*
 * Handles a payment result for one deal. It returns early when there is no result or the result
 * belongs to another deal. Otherwise it clears the shared result and ends the busy state. It then
 * calls onSuccess, shows a waiting error, or shows a rejection notice, depending on how the
 * result's status is classified.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.PagoListo
import com.renvonex.app.data.TarjetaOnvo
import com.renvonex.app.data.remoteString
import java.util.Locale

internal suspend fun DealPaymentStatusEffect(
    dealId: String,
    onSuccess: () -> Unit,
    resultState: MutableState<PagoListo.Resultado?>,
    busyState: MutableState<Boolean>,
    errorMessageState: MutableState<String?>,
    ackState: MutableState<Boolean>,
    infoMessageState: MutableState<String?>
) {
    val resultado = resultState.value
    if (resultado == null) {
        return
    }
    // The comparison uses dealId lowercased with the root locale, so a dealId of "AB12" matches a
    // result carrying "ab12".
    if (resultado.dealId != dealId.lowercase(Locale.ROOT)) {
        return
    }
    // This clears the shared holder PagoListo.resultado, not resultState itself.
    PagoListo.resultado.value = null
    PaymentComposables.setProcessing(busyState, false)
    when (TarjetaOnvo.vuelta(resultado.estado)) {
        TarjetaOnvo.Vuelta.RESERVADO -> onSuccess()
        TarjetaOnvo.Vuelta.TODAVIA_NO -> {
            infoMessageState.value = null
            errorMessageState.value = remoteString(
                "Todavía no nos llegó la respuesta de tu banco. Si ya autorizaste, en un momento el trato va a decir que el pago quedó reservado.",
                "Todavía no nos llegó la respuesta de tu banco. Si ya autorizaste, en un momento el trato va a decir que el pago quedó reservado."
            )
        }
        TarjetaOnvo.Vuelta.RECHAZADO -> {
            errorMessageState.value = null
            // Only the rejection case closes the dialog tied to ackState; the waiting case leaves
            // it as it is.
            PaymentComposables.setDialogOpen(ackState, false)
            infoMessageState.value = remoteString(
                "Tu banco no aprobó la reserva, así que no quedó nada tomado en tu tarjeta. Probá de nuevo con la misma tarjeta o con otra.",
                "Tu banco no aprobó la reserva, así que no quedó nada tomado en tu tarjeta. Probá de nuevo con la misma tarjeta o con otra."
            )
        }
    }
}
