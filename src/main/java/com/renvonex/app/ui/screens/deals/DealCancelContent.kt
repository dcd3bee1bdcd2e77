/*
 * Builds the hold-to-cancel button and the text that explains what cancelling will do. The button
 * chooses its prompt from the confirming and requested flags, and when `onConfirmed` fires it
 * calls `cancelDeal` on the view model and closes the dialog by writing `false` to `showDialog`.
 * The text reads `bothPremium` from the shared `processState` and `tarjetaViva`/`escrowVivo` from
 * the deal. It checks them in a fixed order, so each situation gets exactly one message.
 */
package com.renvonex.app.ui.screens.deals

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.viewmodel.DealProcessState
import com.renvonex.app.viewmodel.DealProcessViewModel
import com.renvonex.app.viewmodel.cancelDeal

/** Botón que se mantiene presionado para cancelar.
 *  - [confirming]: la otra parte ya pidió cancelar y acá se confirma.
 *  - [requested]: el trato ya está acordado, así que sólo se pide la cancelación. */
@Composable
internal fun DealCancelButton(confirming: Boolean, requested: Boolean, viewModel: DealProcessViewModel, dealId: String, showDialog: MutableState<Boolean>) {
    // When both flags are true, confirming wins, because `when` takes the first matching branch.
    val short = when {
        confirming -> "Mantené para confirmar la cancelación"
        requested -> "Mantené para pedir la cancelación"
        else -> "Mantené para cancelar el trato"
    }
    // The lambda is remembered with `viewModel` and `dealId` as keys. `showDialog` is not a key,
    // so the lambda keeps the state object it captured when it was first built.
    val onAction = remember(viewModel, dealId) {
        {
            viewModel.cancelDeal(dealId)
            showDialog.value = false
        }
    }
    // Both gradient stops are the theme's error color, so the brush paints a solid error fill.
    DestructiveHoldButton(
        text = short,
        onConfirmed = onAction,
        brush = Brush.horizontalGradient(listOf(MaterialTheme.colorScheme.error, MaterialTheme.colorScheme.error))
    )
}

/** Explica qué pasa al cancelar según quién la pidió y cómo están retenidos los fondos. */
@Composable
internal fun DealCancelContent(confirming: Boolean, deal: Deal, requested: Boolean, userId: String, processState: MutableState<DealProcessState>) {
    val text = if (confirming) {
        // `bothPremium` is checked before the card and escrow flags, so when it is true the
        // reservation and refund wording never appears. Each tail starts with either "." or " y…"
        // because it is appended right after "ahora".
        val tail = when {
            processState.value.bothPremium -> ". El pago protegido de la solicitud sigue retenido: se resuelve desde el proceso de la solicitud."
            // A null price is formatted as 0.0, so the sentence still names an amount.
            deal.tarjetaViva -> " y se suelta la reserva de ${formatCRC(deal.price ?: 0.0)} en la tarjeta del cliente, sin cobrarle nada."
            deal.escrowVivo -> " y los fondos protegidos se le devuelven al cliente."
            else -> "."
        }
        "La otra parte ya pidió cancelar. Si confirmás, el trato se cancela ahora$tail"
    } else {
        // The requested branches use the same precedence as the tail above. Without `requested`,
        // the generic notice is shown whatever the fund flags are.
        when {
            requested && processState.value.bothPremium ->
                "El trato ya está acordado. Para cancelar, la otra parte tiene que aceptar la cancelación. Ojo: el pago protegido de la solicitud NO se devuelve solo \u2014 se resuelve desde el proceso de la solicitud, liberándolo o abriendo una disputa."
            requested && deal.tarjetaViva ->
                "Este trato tiene ${formatCRC(deal.price ?: 0.0)} reservados en la tarjeta del cliente. Para cancelar, la otra parte tiene que aceptar la cancelación: ahí se suelta la reserva sin cobrar nada. Si hay un problema, reportalo y lo revisa un admin."
            requested && deal.escrowVivo ->
                "Este trato está en ejecución con fondos protegidos. Para cancelar, la otra parte tiene que aceptar la cancelación (" +
                    (if (deal.effectiveClientId == userId) "se te devuelven los fondos" else "los fondos protegidos se le devuelven al cliente") +
                    "). Si hay un problema, reportalo y lo revisa un admin."
            requested ->
                "El trato ya está acordado. La cancelación tiene que aceptarla la otra parte para que se haga efectiva. Si hay un problema, reportalo y lo revisa un admin."
            else -> "Se le va a notificar a la otra parte. Esta acción no se puede deshacer."
        }
    }
    // Each branch yields a single string, so one `Text` renders whichever message was chosen.
    Text(text, fontSize = 13.sp)
}
