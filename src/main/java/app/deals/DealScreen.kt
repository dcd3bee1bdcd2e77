@file:JvmName("DealScreenRoute")

package app.deals

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.renvonex.app.data.MandadoDelTrato
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.SinpePropio
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.TarjetaOnvo
import com.renvonex.app.data.fetchMiSinpe
import com.renvonex.app.ui.components.NoMePagoSheet
import com.renvonex.app.ui.components.UiAction
import com.renvonex.app.ui.screens.chat.ChatDealBlocks
import com.renvonex.app.ui.screens.chat.DealUiState
import com.renvonex.app.ui.screens.chat.PapelDelTratoViewModel
import com.renvonex.app.ui.screens.chat.PaymentFormScreen
import com.renvonex.app.ui.screens.chat.releaseEscrowAction
import com.renvonex.app.ui.screens.deals.DealCancelButton
import com.renvonex.app.ui.screens.deals.DealCancelContent
import com.renvonex.app.ui.screens.deals.DealDetailContent
import com.renvonex.app.ui.screens.deals.DealReportContent
import com.renvonex.app.ui.screens.deals.DealRevisionContent
import com.renvonex.app.ui.screens.deals.DealStyleKeys
import com.renvonex.app.viewmodel.DealProcessState
import com.renvonex.app.viewmodel.DealProcessViewModel
import com.renvonex.app.viewmodel.dealRevisionCoroutine
import com.renvonex.app.viewmodel.reportPaymentDisputeAction
import kotlinx.coroutines.launch

/**
 * One deal's screen (`deal/{dealId}`, `deal_process/{dealId}`): loads the deal with its checkpoints
 * and reviews ([DealProcessViewModel.reloadDeal]), the viewer's own SINPE number and the errand the
 * deal carries, and shows [DealDetailContent]. Its flags open the dialogs written here: accepting
 * after the signature notice, confirming the delivery or asking for a revision (DealRevisionContent,
 * dealRevisionCoroutine), reporting a problem (DealReportContent, reportPaymentDisputeAction),
 * cancelling (DealCancelContent, DealCancelButton); "no me pagaron" opens [NoMePagoSheet]; a checkpoint marked
 * "Con foto" goes through PapelDelTratoViewModel.uploadCheckpointPhoto; a deal paid outside the app shows the paper's
 * SINPE receipt (ChatDealBlocks.renderPaymentConfirmation), sent with the client's "Ya pagué"; "Proteger el pago" opens
 * the card sheet (PaymentFormScreen) and "Agregar" the SINPE-setup dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DealScreen(navController: NavHostController, dealId: String, currentUserId: String) {
    val viewModel: DealProcessViewModel = viewModel()
    val collected = viewModel.state.collectAsState()
    // DealDetailContent reads and writes the view model's state through a MutableState.
    val dealState = remember(viewModel) {
        object : MutableState<DealProcessState> {
            override var value: DealProcessState
                get() = collected.value
                set(v) { viewModel.state.value = v }
            override fun component1() = value
            override fun component2(): (DealProcessState) -> Unit = { value = it }
        }
    }
    val sinpe = remember { mutableStateOf<SinpePropio>(SinpePropio.NoSePudo) }
    val mandado = remember { mutableStateOf<MandadoDelTrato?>(null) }
    val remote = RemoteConfig.state.collectAsState()
    val showSinpeSetup = remember { mutableStateOf(false) }
    val showProtectPayment = remember { mutableStateOf(false) }
    val showCounterOffer = remember { mutableStateOf(false) }
    val showFirma = remember { mutableStateOf(false) }
    val showConfirmDelivery = remember { mutableStateOf(false) }
    val showRevisionRequest = remember { mutableStateOf(false) }
    val showNoMePago = remember { mutableStateOf(false) }
    val showReport = remember { mutableStateOf(false) }
    val showCancel = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // A checkpoint marked with a photo goes through the deal paper's model (uploadCheckpointPhoto: the
    // photo to `chat-media`, the checkpoint done with it); when its action ends the deal is read again.
    val papel: PapelDelTratoViewModel = viewModel()
    val papelState = papel.state.collectAsState()
    val context = LocalContext.current
    val photoSent = remember { mutableStateOf(false) }
    LaunchedEffect(papelState.value.busy) {
        if (photoSent.value && !papelState.value.busy) {
            photoSent.value = false
            viewModel.loadDeal(dealId)
            errorMessage.value = papelState.value.error
        }
    }
    // A deal paid outside the app (SINPE or cash) carries the paper's SINPE receipt (its comprobante state, read for
    // such deals): the panel shows above the actions, and the client's "Ya pagué" sends the chosen receipt with the
    // confirmation (releaseEscrowAction, as the chat's deal paper confirms); the deal is read again when it ends.
    val papelDeal = papelState.value.deal
    val otherId = papelDeal?.let { if (it.effectiveClientId.equals(currentUserId, ignoreCase = true)) it.effectiveProviderId else it.effectiveClientId }
    val otherName = produceState<String?>(null, otherId) {
        value = otherId?.let { id -> runCatching { com.renvonex.app.viewmodel.fetchProfile(id)?.fullName }.getOrNull() }
    }
    val conRecibo = papelDeal != null && papelState.value.comprobante != null
    val paymentPanel: (@Composable () -> Unit)? = if (!conRecibo || papelDeal == null) null else {
        { ChatDealBlocks.renderPaymentConfirmation(papelDelTrato(papelDeal, papel, currentUserId, otherName.value), false) }
    }
    val onConfirmPayment: (() -> Unit)? =
        if (!conRecibo || papelDeal == null || !papelDeal.effectiveClientId.equals(currentUserId, ignoreCase = true)) null else {
            {
                photoSent.value = true
                papel.runAction { releaseEscrowAction(papelDeal, papel, otherName.value.orEmpty()) }
            }
        }
    LaunchedEffect(dealId) {
        papel.setActiveDeal(dealId, currentUserId)
        viewModel.reloadDeal(dealId)
        mandado.value = runCatching { SytetoRed.mandadoDelTrato(dealId) }.getOrNull()
        // The protected payment (ManoContinuacion kind 3): the card is open to the client and the provider collects by card.
        viewModel.state.value.deal?.takeIf { it.effectiveClientId.equals(currentUserId, ignoreCase = true) }?.let { d ->
            val disponible = TarjetaOnvo.disponibleParaMi(currentUserId) && TarjetaOnvo.cobraConTarjeta(d.effectiveProviderId) == true
            viewModel.state.value = viewModel.state.value.copy(protectedPaymentAvailable = disponible)
        }
    }
    // The viewer's SINPE number, read again once the setup dialog saved one (its counter).
    val sinpeVersion = remember { mutableIntStateOf(0) }
    LaunchedEffect(dealId, sinpeVersion.intValue) { sinpe.value = fetchMiSinpe(currentUserId) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Trato") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver")
                    }
                },
            )
        },
    ) { padding ->
        DealDetailContent(
            dealState, currentUserId, viewModel, navController, dealId, sinpe, showSinpeSetup, remote, mandado,
            showProtectPayment, showCounterOffer, showFirma, showConfirmDelivery, showRevisionRequest, showNoMePago,
            showReport, showCancel, errorMessage,
            { hito, uri -> photoSent.value = true; papel.uploadCheckpointPhoto(hito, uri, context) }, paymentPanel, onConfirmPayment,
        )(padding)
    }
    val deal = dealState.value.deal ?: return
    if (showFirma.value) {
        AlertDialog(
            onDismissRequest = { showFirma.value = false },
            title = { Text("Aceptar el trato") },
            text = { Text("Al aceptar, el trato queda firmado entre los dos.") },
            confirmButton = {
                TextButton(onClick = { showFirma.value = false; viewModel.acceptDeal(currentUserId) }) { Text("Aceptar") }
            },
            dismissButton = { TextButton(onClick = { showFirma.value = false }) { Text("Volver") } },
        )
    }
    if (showConfirmDelivery.value) {
        AlertDialog(
            onDismissRequest = { showConfirmDelivery.value = false },
            title = { Text("Confirmar la entrega") },
            text = {
                Column {
                    Text("¿El trabajo quedó como acordaron?")
                    DealRevisionContent(deal.revisionRequestedAt != null, dealState.value.isActing) {
                        showConfirmDelivery.value = false
                        showRevisionRequest.value = true
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { showConfirmDelivery.value = false; viewModel.markDelivered(currentUserId) }) { Text("Confirmar") }
            },
            dismissButton = { TextButton(onClick = { showConfirmDelivery.value = false }) { Text("Volver") } },
        )
    }
    if (showRevisionRequest.value) {
        val note = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { showRevisionRequest.value = false },
            title = { Text("Pedir una corrección") },
            text = {
                OutlinedTextField(note.value, { note.value = it }, placeholder = { Text("Qué hay que corregir") }, minLines = 3)
            },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.viewModelScope.launch {
                        dealRevisionCoroutine(viewModel, deal, { ok -> if (ok) showRevisionRequest.value = false }, currentUserId, note.value)
                    }
                }, enabled = !dealState.value.isActing) { Text("Enviar") }
            },
            dismissButton = { TextButton(onClick = { showRevisionRequest.value = false }) { Text("Volver") } },
        )
    }
    if (showReport.value) {
        val reason = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { showReport.value = false },
            title = { Text("Reportar un problema") },
            text = { DealReportContent(deal.escrowVivo, reason) },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.viewModelScope.launch {
                        reportPaymentDisputeAction(viewModel, deal, reason.value) { ok -> if (ok) showReport.value = false }
                    }
                }, enabled = !dealState.value.isActing && reason.value.isNotBlank()) { Text("Enviar") }
            },
            dismissButton = { TextButton(onClick = { showReport.value = false }) { Text("Volver") } },
        )
    }
    if (showNoMePago.value) {
        NoMePagoSheet(dealId) { showNoMePago.value = false }
    }
    // "Proteger el pago": the card sheet for the deal's amount (the prompt's), with the configured public key.
    if (showProtectPayment.value) {
        PaymentFormScreen(
            dealId, (deal.escrowAmount ?: (deal.price?.toInt() ?: 0)) * 100L, remote.value.onvoPublicKey.orEmpty(),
            alReservar = { showProtectPayment.value = false; viewModel.loadDeal(dealId) },
            alPedir3DS = { url -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
            alFallar = {
                showProtectPayment.value = false
                errorMessage.value = "No pudimos validar esa tarjeta. Revisá el número, el vencimiento y el código."
            },
            alCerrar = { showProtectPayment.value = false },
        )
    }
    // "Agregá tu número SINPE": the number field; the save is UiAction kind 3 (SaveSinpeNumber), which closes the
    // dialog and moves the counter when it is stored.
    if (showSinpeSetup.value) {
        val numero = remember { mutableStateOf("") }
        @Suppress("UNCHECKED_CAST")
        val guardar = remember {
            UiAction(viewModel, currentUserId, numero as MutableState<Any?>, showSinpeSetup as MutableState<Any?>, sinpeVersion as MutableState<Any?>, 3)
        }
        AlertDialog(
            onDismissRequest = { showSinpeSetup.value = false },
            title = { DealStyleKeys.footerStyle(currentComposer, 0) },
            text = {
                OutlinedTextField(numero.value, { numero.value = it }, label = { DealStyleKeys.cardStyle(currentComposer, 0) }, singleLine = true)
            },
            confirmButton = {
                TextButton(onClick = { guardar() }, enabled = numero.value.count(Char::isDigit) == 8) { DealStyleKeys.badgeStyle(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = { showSinpeSetup.value = false }) { Text("Cancelar") } },
        )
    }
    // "Contraofertar" (the invited side of a pending proposal): the chat's deal form as a counter-proposal to this
    // deal (its parent_deal_id), to the deal's creator; the new proposal then opens.
    if (showCounterOffer.value) {
        val otherName = produceState<String?>(null, deal.createdBy) {
            value = runCatching { com.renvonex.app.viewmodel.fetchProfile(deal.createdBy)?.fullName }.getOrNull()
        }
        com.renvonex.app.ui.screens.chat.PropuestaDelTratoSheet(
            currentUserId, deal.createdBy, com.renvonex.app.data.DisplayName.of(otherName.value), null, deal.id,
            viewModel<com.renvonex.app.viewmodel.CreateDealViewModel>(key = "contrapropuesta-$dealId"),
            onClose = { showCounterOffer.value = false },
            onCreated = { newId, _ -> showCounterOffer.value = false; navController.navigate("deal_process/$newId") },
        )
    }
    if (showCancel.value) {
        val confirming = deal.cancelRequestedBy != null && deal.cancelRequestedBy != currentUserId
        AlertDialog(
            onDismissRequest = { showCancel.value = false },
            title = { Text("Cancelar el trato") },
            text = {
                Column {
                    DealCancelContent(confirming, deal, deal.isAccepted, currentUserId, dealState)
                    DealCancelButton(confirming, deal.isAccepted, viewModel, dealId, showCancel)
                }
            },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { showCancel.value = false }) { Text("Volver") } },
        )
    }
}

/**
 * The deal paper's view of [deal] for its panels (DealUiState): the viewer's side is the paper's state, the subtitle
 * the viewer's id and the description the other party's name, as the SINPE receipt pieces read them.
 */
private fun papelDelTrato(deal: com.renvonex.app.data.model.Deal, papel: PapelDelTratoViewModel, viewerId: String, otherName: String?): DealUiState {
    val state = papel.state.value
    val otherRole = if (deal.effectiveClientId.equals(viewerId, ignoreCase = true)) "provider" else "client"
    // The range, reviews, turn path, drawing and extra are the chat paper's own (its header and steps); the receipt
    // pieces don't read them, so they stay empty here.
    return DealUiState(
        deal, state, papel, RemoteConfig.state.value, viewerId, deal.description,
        com.renvonex.app.data.DisplayName.of(otherName, otherRole), state.comprobanteElegido != null, state.busy,
        deal.price ?: 0.0, state.hitos, 0, 0, state.llegada, deal.isCompleted, deal.status == "cancelled", null, null,
        false, deal.isAccepted, null, null, null, null,
    )
}
