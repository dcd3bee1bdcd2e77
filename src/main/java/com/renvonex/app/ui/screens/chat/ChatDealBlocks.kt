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
}

/** The deal detail's "show detail" flag setter as c0.i_2 kind 5 calls it (a delegated state's setter). */
fun setShowDetail(showDetail: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
    showDetail.value = value
}
