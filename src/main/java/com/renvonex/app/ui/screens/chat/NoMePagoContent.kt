/*
 * Adds a deal's text actions to a flow row: a "No me pagó" action when NoMePago.ofrecer allows it,
 * then either a "Contar mi versión" action or a report prompt depending on whether a dispute was
 * reported, a cancel action in some deal states, and a pending-cancellation notice. Each click
 * wraps StateHolderAction with its own code from 24 to 27. The click lambda is remembered with
 * uiState as its key, so it is rebuilt only when uiState changes.
 */
package com.renvonex.app.ui.screens.chat

import app.ui.login.remoteStringOrDefault
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.NoMePago
import com.renvonex.app.data.model.Deal
import app.tasks.ib_2

// The deal paper's drawing under the name this file reads: DealUiState's one PagoProtegido.Dibujo field (ChatDealBlocks'
// PaymentProtectionCard reads it as `dibujo` too).
private val DealUiState.dibujo: com.renvonex.app.data.PagoProtegido.Dibujo? get() = paymentDrawing

// "The provider confirmed completion": Deal.providerDelivered() reads the provider's side of creator/otherConfirmedComplete
// ("El proveedor confirmó la entrega"), as ChatDealBlocks.paymentInfo does.
private fun ChatDealBlocks.isProviderConfirmedComplete(deal: Deal): Boolean = deal.providerDelivered()

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.NoMePagoContent(
    host: DealUiState,
    trato: Deal,
    uiState: ChatScreenState,
    colorActivo: Color,
) {
    // The offer depends on remote config, verification, status, the superseded flag and provider
    // payment confirmation; a null providerPaymentConfirmed counts as false.
    val noMePago = NoMePago.ofrecer(
        host.config.noMePago,
        host.verificado,
        trato.status,
        trato.isSuperseded,
        trato.providerPaymentConfirmed == true,
    )
    if (noMePago) {
        ib_2.b(
            text = remoteStringOrDefault("No me pagó", null),
            modifier = Modifier
                .clickable(onClick = remember(uiState) { StateHolderAction(uiState, 24) as () -> Unit })
                .testTag("papel.noMePago"),
            color = ChatDealBlocks.ColorBorde,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
    // Once a dispute report time exists, the "Contar mi versión" action replaces the report
    // prompt; otherwise the prompt's wording depends on escrowVivo.
    if (trato.disputeReportedAt != null) {
        ib_2.b(
            text = remoteStringOrDefault("Contar mi versión", null),
            modifier = Modifier.clickable(onClick = remember(uiState) { StateHolderAction(uiState, 25) as () -> Unit }),
            color = ChatDealBlocks.ColorNeutro,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
        )
    } else {
        val texto = if (trato.escrowVivo) "❕ ¿Algo salió mal? Abrí una disputa" else "❕ ¿Algo salió mal? Reportalo al equipo"
        // The plain wording goes first and the "❕"-prefixed wording second to
        // remoteStringOrDefault; for example, escrowVivo true passes "¿Algo salió mal? Abrí una
        // disputa" and its prefixed variant.
        val switch = if (trato.escrowVivo) "¿Algo salió mal? Abrí una disputa" else "¿Algo salió mal? Reportalo al equipo"
        ib_2.b(
            text = remoteStringOrDefault(switch, texto),
            modifier = Modifier.clickable(onClick = remember(uiState) { StateHolderAction(uiState, 26) as () -> Unit }),
            color = colorActivo,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
    // Cancel is offered only while the deal is not completed, the provider has not confirmed
    // delivery, escrow is not released and no cancellation has been requested.
    if (!trato.isCompleted && !ChatDealBlocks.isProviderConfirmedComplete(trato) && !trato.escrowReleased && trato.cancelRequestedBy == null) {
        // If the deal paper's drawing already lists a "Cancelar el trato" button, this one is
        // skipped so it is not shown twice; a missing drawing or button list counts as not listed.
        val cancelar = host.dibujo?.botones?.contains("Cancelar el trato") == true
        if (!cancelar) {
            ib_2.b(
                text = remoteStringOrDefault("Cancelar el trato", "Cancelar trato"),
                modifier = Modifier.clickable(onClick = remember(uiState) { StateHolderAction(uiState, 27) as () -> Unit }),
                color = ChatDealBlocks.ColorBorde.copy(alpha = 0.7f),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
    val cancelRequestedBy = trato.cancelRequestedBy
    // The notice shows only when the requester equals host.subtitle, compared without regard to
    // case.
    if (cancelRequestedBy != null && cancelRequestedBy.equals(host.subtitle, ignoreCase = true)) {
        ChatDealBlocks.showNotice("Cancelación pendiente")
    }
}
