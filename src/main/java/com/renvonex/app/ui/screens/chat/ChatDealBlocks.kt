package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * The deal paper's panels as the restored Java restart lambdas call them (static, with the Composer). Only the
 * members a flow in the build needs are written; the others (renderDealPanel, PaymentButtons, ...) have no body in
 * the tree (README "Files still out: payments (s17-pay)").
 */
object ChatDealBlocks {
    /** Whether the provider already delivered (c0.i_2 kind 12 picks the "pagar por fuera" notice by it, as the bitácora's `entregado`). */
    @JvmStatic
    fun paymentInfo(deal: com.renvonex.app.data.model.Deal): Boolean = deal.providerDelivered()

    /**
     * The SINPE receipt of a deal paid outside the app (ChatComposableWrapper kind 2): the client, before confirming
     * the payment, attaches the transfer's screenshot (it goes with the confirmation); once confirmed, sees the
     * receipts attached (PaymentReceiptSection, read-only unless [enabled]); the provider sees the client's.
     */
    @JvmStatic
    @Composable
    fun renderPaymentConfirmation(u: DealUiState, enabled: Boolean) {
        val soyCliente = u.deal.effectiveClientId.equals(u.subtitle, ignoreCase = true)
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            when {
                soyCliente && u.deal.clientPaymentConfirmed != true -> ReceiptAttachPrompt(u)
                soyCliente -> PaymentReceiptSection(u, !enabled)
                else -> ReceiptFromOtherUser(u)
            }
        }
    }

    /**
     * Written from ChatDialogInvoker's call (kind 0, s22-chatj): a notice with its [title], [body] and one button
     * labelled [action] that calls [onAction], enabled while [enabled]; a blank [action] draws no button.
     */
    @JvmStatic
    @Composable
    fun showNotice(enabled: Boolean, title: String, body: String, action: String, onAction: () -> Unit = {}) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            androidx.compose.material3.Text(title, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
            androidx.compose.material3.Text(body, color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant)
            if (action.isNotBlank()) {
                androidx.compose.material3.TextButton(onClick = onAction, enabled = enabled) { androidx.compose.material3.Text(action) }
            }
        }
    }
}

/** The deal detail's "show detail" flag setter as c0.i_2 kind 5 calls it (a delegated state's setter). */
fun setShowDetail(showDetail: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
    showDetail.value = value
}

/**
 * Written from ChatScreenRecomposer's call (s22-chatj): one status line, [text] with how long ago [time] (epoch
 * millis; 0 = none) was, and [count] when there is one ("Compartiendo · hace 2 minutos · 3").
 */
@Composable
fun LiveStatusLine(text: String, time: Long, count: Int = 0) {
    val partes = listOfNotNull(
        text,
        if (time > 0) android.text.format.DateUtils.getRelativeTimeSpanString(time).toString() else null,
        if (count > 0) count.toString() else null,
    )
    androidx.compose.material3.Text(partes.joinToString(" · "), color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant)
}
