/*
 * Renders one deal's detail screen as a scrolling Compose column, driven entirely by the state
 * holders and callbacks passed into the class. Each composition reads the current
 * DealProcessState. It shows a spinner or a not-found message while no deal exists; otherwise it
 * stacks the header, notices, payment prompts, status card, actions, milestones and links in a
 * fixed order. User input leaves the screen in three ways: setting MutableState flags that the
 * caller reads to open dialogs, calling DealProcessViewModel methods, or navigating by route
 * string. An open dispute hides or dims most interactive parts, so disputeOpened checks recur
 * throughout.
 */
package com.renvonex.app.ui.screens.deals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.CancelarElTrato
import com.renvonex.app.data.MandadoDelTrato
import com.renvonex.app.data.Syteto
import com.renvonex.app.data.NoMePago
import com.renvonex.app.data.PagoProtegido
import com.renvonex.app.data.PasoLlegue
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.SinpePropio
import com.renvonex.app.data.model.fechaCorta
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.viewmodel.DealProcessState
import com.renvonex.app.viewmodel.DealProcessViewModel
import i18n.localized
import mandado.MandadoSection
import theme.AccentColor
import theme.AlertColor
import theme.CardShape
import theme.PillShape
import java.time.OffsetDateTime

/**
 * Bundles what one deal screen shares. The show flags are only ever set to true here, so closing
 * the dialog they open is left to whoever reads them; the one exception is showRevisionRequest,
 * which is cleared when delivery confirmation opens.
 */
class DealDetailContent(
    val dealState: MutableState<DealProcessState>,
    val currentUserId: String,
    val viewModel: DealProcessViewModel,
    val navController: NavController,
    val dealId: String,
    val sinpeState: MutableState<SinpePropio>,
    val showSinpeSetup: MutableState<Boolean>,
    val remoteConfigState: State<RemoteConfig.State>,
    val mandadoState: MutableState<MandadoDelTrato?>,
    val showProtectPayment: MutableState<Boolean>,
    val showCounterOffer: MutableState<Boolean>,
    val showFirma: MutableState<Boolean>,
    val showConfirmDelivery: MutableState<Boolean>,
    val showRevisionRequest: MutableState<Boolean>,
    val showNoMePago: MutableState<Boolean>,
    val showReport: MutableState<Boolean>,
    val showCancel: MutableState<Boolean>,
    val errorMessageState: MutableState<String?>,
    /** Marks a checkpoint done with a picked photo (the deal screen's PapelDelTratoViewModel.uploadCheckpointPhoto). */
    val onCheckpointPhoto: ((com.renvonex.app.data.model.DealCheckpoint, android.net.Uri) -> Unit)? = null,
    /** The deal paper's SINPE receipt panel (the deal screen's ChatDealBlocks.renderPaymentConfirmation), above the actions. */
    val paymentPanel: (@Composable () -> Unit)? = null,
    /** The client's "Ya pagué" when the receipt goes with it (the paper's releaseEscrowAction); else confirmPayment. */
    val onConfirmPayment: (() -> Unit)? = null,
) {
    /**
     * Declared as an operator so a caller can draw the screen with content(padding); it reads
     * dealState.value on every pass, so replacing that state redraws everything.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        val deal = dealState.value.deal
        val isLoading = dealState.value.isLoading
        // The spinner appears only while loading with no deal yet; a reload that still has a
        // cached deal keeps drawing that deal instead.
        if (isLoading && deal == null) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (deal == null) {
            // Reached when loading has finished and no deal came back.
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text("No se encontró el trato", color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        } else {
            // The scaffold padding is applied outside the scroll and the fixed 20.dp inside it, so
            // the inner margin scrolls along with the content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(deal.description, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    // Null, zero or negative prices drop the price line; a deal with price 0.0
                    // shows only its description.
                    val price = deal.price?.takeIf { it > 0.0 }
                    when {
                        price != null -> {
                            Text(formatCRC(price), color = AccentColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        }
                    }
                }
                if (deal.disputeOpened) {
                    DealDisputePreview(deal)
                }
                val cancelRequestedBy = deal.cancelRequestedBy
                when {
                    // The notice needs a pending request on a live deal; terminal, completed or
                    // disputed deals skip it even when cancelRequestedBy is still set.
                    cancelRequestedBy != null && !deal.isTerminal() && !deal.isCompleted && !deal.disputeOpened -> {
                        // The first argument is true when the current user made the request, and
                        // the saved-card flag comes from the screen state rather than the deal.
                        val disputeMessage = CancelarElTrato.cartelDelPedidoDeCancelar(
                            deal.cancelRequestedBy == currentUserId,
                            deal.tarjetaViva,
                            deal.escrowVivo,
                            dealState.value.hasSavedCard,
                        )
                        val isOwnDispute = deal.cancelRequestedBy == currentUserId
                        CancelNoticeContent(disputeMessage, isOwnDispute)
                    }
                }
                val isProvider = deal.effectiveProviderId == currentUserId
                when {
                    // The setup prompt is shown only to the provider, only while their payout
                    // record is SinpePropio.Vacio, and never for wallet-paid or terminal deals.
                    isProvider && !deal.paidWithWallet && !deal.isTerminal() && sinpeState.value == SinpePropio.Vacio -> {
                        SinpeSetupPrompt({ showSinpeSetup.value = true })
                    }
                }

                val remote = remoteConfigState.value
                val flujoNuevoOn = remote.billeteraProtege
                val mandadoTomado = mandadoState.value != null
                // The remote flag gates the offer first; whether a mandado is loaded is passed on
                // to Syteto.seOfreceProtegerElPago.
                val seOfrece = flujoNuevoOn && Syteto.seOfreceProtegerElPago(mandadoTomado)
                // Every condition must hold. For example, a client with a saved card gets false
                // even if all else passes. DealActions receives the same value, so its escrow
                // action always matches this prompt.
                val puedeEscrow = seOfrece
                    && deal.isFullyAccepted
                    && !deal.isTerminal()
                    && !deal.disputeOpened
                    && deal.effectiveClientId == currentUserId
                    && dealState.value.protectedPaymentAvailable
                    && (deal.price ?: 0.0) > 0.0
                    && !deal.escrowVivo
                    && deal.clientPaymentConfirmed != true
                    && !dealState.value.hasSavedCard

                when {
                    puedeEscrow -> {
                        // The amount is escrowAmount, else the price truncated to Int, else 0; a
                        // price of 12500.75 with no escrowAmount gives 12500.
                        val amount = deal.escrowAmount ?: (deal.price?.toInt() ?: 0)
                        val providerConfirmed = deal.providerDelivered()

                        protectPaymentPrompt(
                            amount,
                            providerConfirmed,
                            { showProtectPayment.value = true },
                        )
                    }
                }
                when {
                    // puedeEscrow requires escrowVivo to be false, so this summary and the protect
                    // prompt above are never shown together.
                    deal.escrowVivo -> {
                        val escrowAmount = deal.escrowAmount ?: (deal.price?.toInt() ?: 0)
                        EscrowSummary(escrowAmount, deal.pagadaConTarjeta)
                    }
                }
                when {
                    mandadoState.value != null -> {
                        MandadoSection(
                            deal.id,
                            deal.effectiveClientId == currentUserId,
                            "",
                            deal.price?.toInt(),
                            dealState.value.milestones,
                        )
                    }
                }
                // The Box lets the pause notice sit on top of the status card rather than below
                // it.
                Box {
                    DealStatusCard(
                        dealStatusSteps(deal),
                        Modifier.alpha(if (deal.disputeOpened) 0.45f else 1.0f),
                    )
                    if (deal.disputeOpened) {
                        // Dims the status card and overlays a notice while the dispute is open.
                        Box(Modifier.matchParentSize(), contentAlignment = Alignment.Center) {
                            Text(
                                localized("\u23f8 Proceso pausado por disputa"),
                                modifier = Modifier
                                    .clip(PillShape)
                                    .background(MaterialTheme.colorScheme.surface)
                                    .padding(horizontal = 14.dp, vertical = 8.dp),
                                color = AccentColor,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
                if (!deal.disputeOpened) {
                    val alreadyReviewed = dealState.value.reviews.any { it.reviewerId == currentUserId }
                    // True when a nudge was sent from this state; otherwise it is derived from the
                    // deal's stored time. For example, lastNudgeAt at 10:00 stays recent until
                    // 16:00.
                    val nudgedRecently = if (!dealState.value.nudgeSent) {
                        val lastNudgeAt = deal.lastNudgeAt
                        if (lastNudgeAt != null) {
                            // A reminder counts as recent for six hours; unparsable dates count as not recent.
                            runCatching {
                                OffsetDateTime.parse(lastNudgeAt).plusHours(6L).isAfter(OffsetDateTime.now())
                            }.getOrDefault(false)
                        } else {
                            false
                        }
                    } else {
                        true
                    }
                    // The already-reviewed flag and the loading flag let the card choose its own
                    // text; the tap goes straight to viewModel.nudge().
                    NudgeCard(
                        deal,
                        currentUserId,
                        alreadyReviewed,
                        nudgedRecently,
                        dealState.value.isNudging,
                        { viewModel.nudge() },
                        dealState.value.turno,
                    )
                }
                // The receipt panel is drawn whenever one is supplied, even during a dispute, and
                // always sits just above the actions.
                paymentPanel?.invoke()
                if (!deal.disputeOpened) {
                    val actionLoading = dealState.value.isActionLoading
                    val alreadyReviewed = dealState.value.reviews.any { it.reviewerId == currentUserId }
                    val providerPaymentInfo = dealState.value.providerPaymentInfo
                    // While the saved-card lookup runs, this is null, so DealActions can tell
                    // "unknown" apart from "no card".
                    val hasSavedCard: Boolean? =
                        if (dealState.value.savedCardLoading) null else dealState.value.hasSavedCard
                    val isClient = deal.effectiveClientId == currentUserId
                    val isCreator = deal.createdBy == currentUserId
                    val pending = deal.isPending
                    val turno = dealState.value.turno
                    // A null turno counts as not understanding the payment, so the last argument
                    // is false in that case.
                    val firmaEnElPapel = PagoProtegido.firmaEnElPapel(
                        isClient,
                        isCreator,
                        pending,
                        turno != null && turno.entiendeElPago,
                    )
                    // This is null when there is no turno or it fails entiendeElPago, and enPausa
                    // then receives null.
                    val turnoDelPago = dealState.value.turno?.takeIf { it.entiendeElPago }?.delPago()
                    val enPausa = PagoProtegido.enPausa(turnoDelPago)
                    val textoDelFreno = PasoLlegue.textoDelFreno(dealState.value.turno, "")
                    val mandado = mandadoState.value
                    // With no mandado loaded, this stays null, so DealActions gets no way to open
                    // one.
                    val onVerMandado = mandado?.let { m -> { navController.navigate("mandado/${m.solicitudId}") } }
                    // The arguments are positional, so the lambdas must follow the order of
                    // DealActions' parameters; swapping two of the same type still compiles. The
                    // confirm-payment lambda uses onConfirmPayment when one is supplied and
                    // otherwise calls viewModel.confirmPayment.
                    DealActions(
                        deal,
                        currentUserId,
                        actionLoading,
                        alreadyReviewed,
                        providerPaymentInfo,
                        puedeEscrow,
                        hasSavedCard,
                        { showProtectPayment.value = true },
                        { showCounterOffer.value = true },
                        { viewModel.acceptDeal(currentUserId) },
                        { showFirma.value = true },
                        firmaEnElPapel,
                        {
                            // A client viewer opens the provider's profile; any other viewer, the
                            // provider included, opens the client's.
                            val otherParty =
                                if (deal.effectiveClientId == currentUserId) deal.effectiveProviderId else deal.effectiveClientId
                            navController.navigate("perfil/$otherParty")
                        },
                        enPausa,
                        textoDelFreno,
                        { viewModel.markDelivered(currentUserId) },
                        { onConfirmPayment?.invoke() ?: viewModel.confirmPayment(currentUserId) },
                        { viewModel.declineDeal(deal, currentUserId) },
                        { navController.navigate("resena/${deal.id}/$currentUserId") },
                        onVerMandado,
                    )
                }
                // This applies to the client after the provider has delivered, while neither
                // payment flag is true and no dispute is open. With escrow, it waits for release:
                // escrowFunded true with escrowReleased false hides it.
                val debeConfirmarEntrega = deal.isAccepted &&
                    deal.effectiveClientId == currentUserId &&
                    deal.providerDelivered() &&
                    deal.clientPaymentConfirmed != true &&
                    deal.paymentConfirmed != true &&
                    !deal.disputeOpened &&
                    (!deal.escrowFunded || deal.escrowReleased)
                if (debeConfirmarEntrega) {
                    ConfirmDeliveryPrompt(
                        dealState.value.isActionLoading,
                        deal.revisionRequestedAt != null,
                        {
                            // Opening delivery confirmation also clears the revision-request flag,
                            // so only the confirmation dialog stays requested.
                            showConfirmDelivery.value = true
                            showRevisionRequest.value = false
                        },
                    )
                }
                // This provider check ignores case, unlike the plain == id comparisons used
                // elsewhere in this screen.
                if (NoMePago.ofrecer(
                        remoteConfigState.value.noMePago,
                        deal.effectiveProviderId.equals(currentUserId, ignoreCase = true),
                        deal.status,
                        deal.isSuperseded,
                        deal.providerPaymentConfirmed == true,
                    )
                ) {
                    TextButton(
                        onClick = { showNoMePago.value = true },
                        modifier = Modifier.testTag("sala.noMePago"),
                    ) {
                        Text("No me pagaron")
                    }
                }
                // When fechaCorta gives null, the notice uses the sentence without a date.
                val reportadoEl = fechaCorta(deal.disputeReportedAt)
                // A reported deal outside a dispute shows the notice and a view link; otherwise a
                // report button is offered only on accepted or completed deals that are not
                // terminal.
                if (deal.disputeReportedAt != null && !deal.disputeOpened) {
                    Text(
                        if (reportadoEl != null) {
                            "Este trato está reportado desde el $reportadoEl — el equipo lo está viendo"
                        } else {
                            "Este trato está reportado — el equipo lo está viendo"
                        },
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                    )
                    TextButton(onClick = { showReport.value = true }) {
                        Text("Ver reporte")
                    }
                } else if ((deal.isFullyAccepted || deal.isCompleted) && !deal.isTerminal() && !deal.disputeOpened) {
                    TextButton(onClick = { showReport.value = true }) {
                        Text(if (deal.isCompleted) "Reportar un problema" else "Reportar el trato")
                    }
                }
                // The milestones section is drawn even during a dispute, so the pause flags are
                // computed again here because the earlier ones are scoped inside the actions
                // block.
                val mandadoDelTrato = mandadoState.value
                val onVerMandadoDesdeHitos = mandadoState.value?.let { m -> { navController.navigate("mandado/${m.solicitudId}") } }
                val turnoDelPago = dealState.value.turno?.takeIf { it.entiendeElPago }?.delPago()
                val enPausa = PagoProtegido.enPausa(turnoDelPago)
                val frenaHitosYEntrega = PasoLlegue.frenaHitosYEntrega(dealState.value.turno)
                // The reload lambda always uses the constructor's dealId, and completing or
                // approving a milestone passes currentUserId to the view model.
                MilestonesSection(
                    deal,
                    currentUserId,
                    dealState.value.milestones,
                    dealState.value.isActionLoading,
                    { hito -> viewModel.completeMilestone(hito, currentUserId) },
                    { hito -> viewModel.approveMilestone(hito, currentUserId) },
                    enPausa,
                    frenaHitosYEntrega,
                    mandadoDelTrato,
                    { viewModel.loadDeal(dealId) },
                    onVerMandadoDesdeHitos,
                    onCheckpointPhoto,
                )
                // Only an explicit true shows the receipt link; null and false hide it.
                if (deal.paymentConfirmed == true) {
                    TextButton(onClick = { navController.navigate("recibo/${deal.id}") }) {
                        Text("Ver recibo")
                    }
                }
                if (deal.puedeCancelar(currentUserId)) {
                    // When the other party asked to cancel, the same button answers their request
                    // instead of starting a new one.
                    val laOtraParteLoPidio = deal.cancelRequestedBy != null && deal.cancelRequestedBy != currentUserId
                    TextButton(onClick = { showCancel.value = true }) {
                        Text(if (laOtraParteLoPidio) "Responder a la cancelación" else "Cancelar el trato")
                    }
                }
                // Errors can come from two sources: the view model's errorMessage shows here as
                // red text, and the caller's errorMessageState shows below in a tinted card. Both
                // can appear at once.
                val errorMessage = dealState.value.errorMessage
                if (errorMessage != null) {
                    Text(errorMessage, color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
                }
                val banner = errorMessageState.value
                if (banner != null) {
                    Surface(shape = CardShape, color = AlertColor.copy(alpha = 0.1f)) {
                        Text(banner, Modifier.padding(12.dp))
                    }
                }
            }
        }
    }
}
