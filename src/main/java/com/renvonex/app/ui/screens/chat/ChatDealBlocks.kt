package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import c0.startLiveLocation
import com.renvonex.app.data.PagoProtegido
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.ui.screens.deals.DealDisputePreview
import com.renvonex.app.ui.screens.deals.DealStatusCard
import com.renvonex.app.ui.screens.deals.EscrowSummary
import com.renvonex.app.ui.screens.deals.coloredNotice
import com.renvonex.app.ui.screens.deals.dealStatusSteps
import theme.AlertColor
import theme.CardShape
import theme.SuccessColor

/**
 * The deal paper's panels as the restored Java restart lambdas call them (static, with the Composer). Only the
 * members a flow in the build needs are written; the others (renderDealPanel, PaymentButtons, ...) have no body in
 * the tree.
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
     * Written from ChatDialogInvoker's call (kind 0): a notice with its [title], [body] and one button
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

    // ---- the deal paper's panels, written from their Java restart lambdas (ChatUiLambda, ChatSectionContent,
    // ChatActionsWrapper, ChatSectionLambda, ChatComposableWrapper, ChatRenderLambda, ChatDrawingLambda, ChatLabelLambda).
    // Each shows the DealUiState it is handed (title = the deal's description, description = the other party's name,
    // subtitle = the viewer's id, as app/deals/DealScreen.kt builds it) and hands on to the deal screen's panels
    // (deals/DealScreenKt) and to c0.i_2's paper kinds (10 rating, 11 "llegué", 12 "pagar por fuera").

    /** The deal's header: what was agreed, with whom, for how much. */
    @JvmStatic
    @Composable
    fun renderDealHeader(u: DealUiState, state: ChatScreenState) = DealHeaderLines(u)

    @Composable
    private fun DealHeaderLines(u: DealUiState) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(u.title.orEmpty(), fontWeight = FontWeight.Bold)
            if (!u.description.isNullOrBlank()) Text("Con ${u.description}", color = MaterialTheme.colorScheme.onSurfaceVariant)
            if (u.amount > 0) Text(formatCRC(u.amount), fontWeight = FontWeight.SemiBold)
        }
    }

    /** The deal's road (proposed, accepted, completed), as the deal screen's status card. */
    @JvmStatic
    @Composable
    fun DealStepsSection(u: DealUiState, state: ChatScreenState) = DealStatusCard(dealStatusSteps(u.deal))

    /** The deal panel: its header and its road. */
    @JvmStatic
    @Composable
    fun renderDealPanel(u: DealUiState) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            DealHeaderLines(u)
            DealStatusCard(dealStatusSteps(u.deal))
        }
    }

    /** ChatSectionLambda kind 1's form of [renderDealPanel]. */
    @JvmStatic
    @Composable
    fun renderDealPanel(u: DealUiState, actions: ChatActions?, enabled: Boolean) = renderDealPanel(u)

    /** The deal panel on a card (ChatSectionLambda's other kinds). */
    @JvmStatic
    @Composable
    fun renderDealCard(u: DealUiState, actions: ChatActions?, enabled: Boolean) {
        Surface(shape = CardShape, color = MaterialTheme.colorScheme.surfaceVariant) {
            Column(Modifier.fillMaxWidth().padding(12.dp)) { renderDealPanel(u) }
        }
    }

    /** The deal's checkpoints (u.milestones), done ones checked. */
    @JvmStatic
    @Composable
    fun renderMilestone(u: DealUiState, actions: ChatActions?, enabled: Boolean) {
        val hitos = u.milestones.filterIsInstance<com.renvonex.app.data.model.DealCheckpoint>()
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            hitos.forEach { Text(if (it.isDone()) "\u2705 ${it.title}" else "\u25cb ${it.title}") }
        }
    }

    /** The deal's header and its checkpoints. */
    @JvmStatic
    @Composable
    fun renderDealSection(u: DealUiState, actions: ChatActions?, enabled: Boolean) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            DealHeaderLines(u)
            renderMilestone(u, actions, enabled)
        }
    }

    /** A notice for a deal that left the road: an open dispute, a cancelled or a finished deal. */
    @JvmStatic
    @Composable
    fun renderStatusNotice(u: DealUiState) {
        when {
            u.deal.disputeOpened -> DealDisputePreview(u.deal)
            u.cancelled -> coloredNotice("Trato cancelado", AlertColor)
            u.completed -> coloredNotice("Trato terminado", SuccessColor)
        }
    }

    /** The footer of the paper: its status notice. */
    @JvmStatic
    @Composable
    fun renderDealFooter(u: DealUiState, state: ChatScreenState) = renderStatusNotice(u)

    /** The paper's state: its road and its notice ([enabled] as the restart lambda passes it, default on). */
    @JvmStatic
    @Composable
    fun PapelEstado(u: DealUiState, state: ChatScreenState, enabled: Boolean = true) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            DealStepsSection(u, state)
            renderStatusNotice(u)
        }
    }

    /**
     * "Llegué": until the arrival is marked (u.checkpoint, the paper's llegada), the provider of an accepted deal marks
     * it; c0.i_2 kind 11 shares the position when the location permission is granted, else asks for it.
     */
    @JvmStatic
    @Composable
    fun renderArrivalButton(u: DealUiState) {
        val context = androidx.compose.ui.platform.LocalContext.current
        val launcher = androidx.activity.compose.rememberLauncherForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
        ) { permisos -> if (permisos.values.any { it }) u.viewModel.startLiveLocation(context, true) }
        val soyProveedor = u.deal.effectiveProviderId.equals(u.subtitle, ignoreCase = true)
        if (u.checkpoint == null && soyProveedor && u.deal.isAccepted) {
            Button(onClick = c0.i_2(context, u, launcher, 11), modifier = Modifier.fillMaxWidth()) { Text("Llegué") }
        }
    }

    /** The main action of the paper: the arrival button. */
    @JvmStatic
    @Composable
    fun drawActionButton(u: DealUiState, state: ChatScreenState) = renderArrivalButton(u)

    /** The rating form of a finished deal (state.rating, state.comment); "Enviar" is c0.i_2 kind 10. */
    @JvmStatic
    @Composable
    fun DealActions(u: DealUiState, state: ChatScreenState) {
        if (!u.completed) return
        val context = androidx.compose.ui.platform.LocalContext.current
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("¿Cómo te fue con ${u.description.orEmpty()}?", fontWeight = FontWeight.SemiBold)
            Row {
                (1..5).forEach { n ->
                    TextButton(onClick = { state.rating.intValue = n }) { Text(if (n <= state.rating.intValue) "\u2605" else "\u2606") }
                }
            }
            OutlinedTextField(value = state.comment.value as String, onValueChange = { state.comment.value = it }, modifier = Modifier.fillMaxWidth())
            Button(onClick = c0.i_2(u, state, context, 10), enabled = state.rating.intValue >= 1) { Text("Enviar") }
        }
    }

    /** The protected payment's drawing (titular, money line, body) and its buttons; nothing without one. */
    @JvmStatic
    @Composable
    fun PaymentProtectionCard(u: DealUiState, state: ChatScreenState) {
        val dibujo = u.paymentDrawing ?: return
        Surface(shape = CardShape, color = MaterialTheme.colorScheme.surfaceVariant) {
            Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                dibujo.titular?.let { Text(it, fontWeight = FontWeight.Bold) }
                dibujo.plata?.let { Text(it.titulo, fontWeight = FontWeight.SemiBold) }
                dibujo.cuerpo?.let { Text(it) }
                PaymentButtons(u, state, dibujo)
            }
        }
    }

    /**
     * One button per label of [dibujo]: the "por fuera" ones open the confirmation dialog (state.offPlatformDialog,
     * [DealSectionsOverlay]); the others go to the screen's pending action (state.pendingAction) with their label.
     */
    @JvmStatic
    @Composable
    fun PaymentButtons(u: DealUiState, state: ChatScreenState, dibujo: com.renvonex.app.data.PagoProtegido.Dibujo) {
        val porFuera = listOf(PagoProtegido.B_PAGUE_POR_FUERA, PagoProtegido.B_SIN_PROTECCION, PagoProtegido.B_SEGUIR)
        dibujo.botones.forEach { boton ->
            OutlinedButton(
                onClick = { if (boton in porFuera) state.offPlatformDialog.value = true else state.pendingAction?.invoke(boton) },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(boton) }
        }
    }

    /** The card reservation while it lives (the paper's reservaVence). */
    @JvmStatic
    @Composable
    fun ReservedCardSummary(u: DealUiState, state: ChatScreenState) {
        val vence = u.viewModel.state.collectAsState().value.reservaVence
        if (u.deal.tarjetaViva) Text(if (vence != null) "\ud83d\udcb3 Tarjeta reservada \u00b7 vence $vence" else "\ud83d\udcb3 Tarjeta reservada")
    }

    /** The money: held (escrow summary) or the protected payment's card. */
    @JvmStatic
    @Composable
    fun drawPaymentSection(u: DealUiState, state: ChatScreenState) {
        if (u.deal.escrowFunded) EscrowSummary(u.deal.escrowAmount ?: u.amount.toInt(), u.deal.pagadaConTarjeta)
        else PaymentProtectionCard(u, state)
    }

    /** The "pagar por fuera" confirmation over the paper: "Confirmar" sends the notice (c0.i_2 kind 12, which closes it). */
    @JvmStatic
    @Composable
    fun DealSectionsOverlay(u: DealUiState, state: ChatScreenState) {
        if (state.offPlatformDialog.value != true) return
        AlertDialog(
            onDismissRequest = { state.offPlatformDialog.value = false },
            title = { Text(PagoProtegido.B_PAGUE_POR_FUERA) },
            text = { Text(PagoProtegido.avisoPorFuera(paymentInfo(u.deal))) },
            confirmButton = { TextButton(onClick = c0.i_2(state, u, u.deal, 12)) { Text("Confirmar") } },
            dismissButton = { TextButton(onClick = { state.offPlatformDialog.value = false }) { Text("Volver") } },
        )
    }

    /** The payment line: held money, or the amount and who confirmed the payment so far. */
    @JvmStatic
    @Composable
    fun renderPaymentSummary(u: DealUiState, enabled: Boolean) {
        val deal = u.deal
        when {
            deal.escrowFunded -> EscrowSummary(deal.escrowAmount ?: u.amount.toInt(), deal.pagadaConTarjeta)
            deal.paymentConfirmed == true || deal.bothPaymentsConfirmed -> Text("\u2705 Pago de ${formatCRC(u.amount)} confirmado")
            deal.clientPaymentConfirmedFlag -> Text("El cliente marcó el pago de ${formatCRC(u.amount)}; falta que el proveedor lo confirme")
            else -> Text("Pago de ${formatCRC(u.amount)} pendiente", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** A status stamp: [label] in a bordered box, dimmed unless [enabled]; R8's (changed, label, Composer, enabled) order. */
    @JvmStatic
    fun drawStatusStamp(changed: Int, label: String, composer: androidx.compose.runtime.Composer, enabled: Boolean) {
        val body: @Composable () -> Unit = {
            val color = if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
            Surface(shape = CardShape, border = androidx.compose.foundation.BorderStroke(1.dp, color), color = androidx.compose.ui.graphics.Color.Transparent) {
                Text(label.uppercase(), Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = color, fontWeight = FontWeight.Bold)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }
    /** ChatBranchLambda's summary branch: [label] over the deal's header. */
    @JvmStatic
    @Composable
    fun DealSummary(u: DealUiState, actions: ChatActions?, label: String) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant)
            DealHeaderLines(u)
        }
    }

    // ---- written from ChatBranchLambda's and ChatContentWrapper2's calls.

    /**
     * ChatBranchLambda's full branch: the deal's header, then each checkpoint drawn by [itemContent] (tapping one is
     * [onSelect]); while the deal is neither accepted nor closed, "Aceptar" ([onConfirm]) and "Rechazar" ([onDismiss])
     * with the deal, enabled while [enabled].
     */
    @JvmStatic
    @Composable
    fun DealContent(
        u: DealUiState,
        actions: ChatActions?,
        onSelect: (Any?) -> Unit,
        onConfirm: (Any?) -> Unit,
        onDismiss: (Any?) -> Unit,
        itemContent: @Composable (Any?) -> Unit,
        enabled: Boolean,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            DealHeaderLines(u)
            u.milestones.forEach { hito ->
                Row(Modifier.fillMaxWidth().clickable { onSelect(hito) }) { itemContent(hito) }
            }
            if (!u.accepted && !u.completed && !u.cancelled) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = { onConfirm(u.deal) }, enabled = enabled) { Text("Aceptar") }
                    OutlinedButton(onClick = { onDismiss(u.deal) }, enabled = enabled) { Text("Rechazar") }
                }
            }
        }
    }

    /** The offer's actions: one button per label of the protected payment's drawing, each sent to [onAction]. */
    @JvmStatic
    @Composable
    fun drawOfferActions(u: DealUiState, state: ChatScreenState, onAction: (Any?) -> Unit) {
        u.paymentDrawing?.botones?.forEach { boton ->
            OutlinedButton(onClick = { onAction(boton) }, modifier = Modifier.fillMaxWidth()) { Text(boton) }
        }
    }

    /** ChatContentWrapper2's form of [renderDealSection] (its [onAction] is not called by the section). */
    @JvmStatic
    @Composable
    fun renderDealSection(u: DealUiState, state: ChatScreenState, onAction: (Any?) -> Unit) = renderDealSection(u, null, true)

    // ---- the deal buttons' two label colours (ChatActionButtons, NoMePagoContent): PasosLlegueUi's colours of the
    // same names in this package (colorBorde 0xFFFF00A5 is also ChatHeaderKt's accentColor).
    val ColorNeutro: androidx.compose.ui.graphics.Color get() = colorNeutro
    val ColorBorde: androidx.compose.ui.graphics.Color get() = colorBorde
}

/** The deal detail's "show detail" flag setter as c0.i_2 kind 5 calls it (a delegated state's setter). */
fun setShowDetail(showDetail: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
    showDetail.value = value
}

/**
 * Written from ChatScreenRecomposer's call: one status line, [text] with how long ago [time] (epoch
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
