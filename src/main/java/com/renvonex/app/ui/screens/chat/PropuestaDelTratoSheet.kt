// The chat's deal form and its host, written from the restored pieces (the restored host is in no file): the
// composer's "🤝" (ChatScreenContent's `papel.proponer`, showRoleDialog) runs SolicitudExpiryCheck → ProposeDealGuard,
// which opens the form (showContract / showProposeProductDialog); the form is an AlertDialog whose title is
// AjustesNotificacionesContent's variant 3 ("Proponer trato" / "Contrapropuesta"), whose text is
// PropuestaDelTratoScreen and whose confirm button is ChatDealContent ("Proponer": TripDraftProvider builds the
// ProposeDealResult from the form's states, in ChatDealContent's order).
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.renvonex.app.data.PropuestaDelTrato
import com.renvonex.app.data.RolDeLaPropuesta
import com.renvonex.app.data.TarjetaOnvo
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.supabase
import com.renvonex.app.ui.components.AjustesNotificacionesContent
import com.renvonex.app.viewmodel.CreateDealViewModel
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.launch
import session.SessionInfo
import java.time.LocalDate
import java.time.ZoneId

/**
 * The conversation's deal proposal: [open] is the composer's "🤝" flag (ChatScreenContent's showRoleDialog). A tap
 * runs the guard (the composer kill switch, an Embajador in the thread), which opens the form; a proposal sent
 * shows as its pending deal (the restored [DealCard], a tap opens `deal_process/<id>`), and the guard's or the
 * creation's notice shows below it. The form opens with [prefillTitle], [prefillAmount] and [prefillRole], what the
 * chat's opener left (loadChatDraft).
 */
@Composable
internal fun ChatDealProposal(
    open: MutableState<Boolean>,
    currentUserId: String,
    otherUserId: String,
    otherName: String,
    session: SessionInfo?,
    navController: NavController,
    prefillTitle: String,
    prefillAmount: String?,
    prefillRole: Boolean?,
) {
    val scope = rememberCoroutineScope()
    val createDeal = viewModel<CreateDealViewModel>(key = "trato-$otherUserId-${session?.serviceId}-${session?.solicitudId}")
    val embajador = remember(otherUserId, currentUserId) { EmbajadorChatSession(otherUserId, currentUserId, true) }
    val aviso = remember { mutableStateOf<String?>(null) }
    val showContract = remember { mutableStateOf(false) }
    val showProposeProductDialog = remember { mutableStateOf(false) }
    val proposed = remember { mutableStateOf<Deal?>(null) }
    LaunchedEffect(open.value) {
        if (open.value) {
            open.value = false
            aviso.value = null
            SolicitudExpiryCheck(
                session?.solicitudId, session?.serviceId, createDeal.uiState.value.isCreating, false, false, scope,
                aviso, embajador, showContract, showProposeProductDialog,
            ).invoke()
        }
    }
    proposed.value?.let { deal ->
        DealCard(deal, false, null) { navController.navigate("deal_process/${deal.id}") }
    }
    aviso.value?.let {
        Text(
            it, Modifier.padding(horizontal = 16.dp, vertical = 4.dp).testTag("trato.aviso"),
            color = MaterialTheme.colorScheme.error, fontSize = 12.sp
        )
    }
    if (showContract.value || showProposeProductDialog.value) {
        PropuestaDelTratoSheet(
            currentUserId, otherUserId, otherName, session, null, createDeal,
            prefillTitle = prefillTitle, prefillAmount = prefillAmount, prefillRole = prefillRole,
            onClose = { showContract.value = false; showProposeProductDialog.value = false },
            onCreated = { dealId, warning ->
                showContract.value = false
                showProposeProductDialog.value = false
                aviso.value = warning
                scope.launch {
                    proposed.value = runCatching {
                        supabase.postgrest["deals"].select { filter { eq("id", dealId) } }.decodeSingle<Deal>()
                    }.getOrNull()
                }
            },
        )
    }
}

/**
 * The form itself. [parentDealId] makes it a counter-proposal ("Contrapropuesta", the title not prefilled). "Proponer"
 * is on while the form says what it is about (a title or a detail: [PropuestaDelTrato.faltaDecirDeQueSeTrata]) and no
 * proposal is on its way; the result goes to [CreateDealViewModel.createDeal]. Once the deal exists (as the restored
 * CreateDealCoroutine settles it) the payment choice, if any, is recorded ([ProponerPagoEstado]), the view model is
 * reset and [onCreated] gets the deal's id and the creation's warning; an error shows in the form. The title, the
 * amount and who provides start as [prefillTitle], [prefillAmount] and [prefillRole] (false when null) say.
 */
@Composable
internal fun PropuestaDelTratoSheet(
    currentUserId: String,
    otherUserId: String,
    otherName: String,
    session: SessionInfo?,
    parentDealId: String?,
    viewModel: CreateDealViewModel,
    onClose: () -> Unit,
    onCreated: (String, String?) -> Unit,
    prefillTitle: String = "",
    prefillAmount: String? = null,
    prefillRole: Boolean? = null,
) {
    val estado = viewModel.uiState.collectAsState()
    val esContrapropuesta = parentDealId != null
    val precarga = remember(esContrapropuesta) { PropuestaDelTrato.precarga(prefillTitle, esContrapropuesta, null, null) }
    val titulo = remember { mutableStateOf(precarga.titulo) }
    val avisoCerrado = remember { mutableStateOf(false) }
    val descripcion = remember { mutableStateOf("") }
    val monto = remember { mutableStateOf(prefillAmount.orEmpty()) }
    val proveedorVisible = remember { mutableStateOf(prefillRole ?: false) }
    val incluyeFecha = remember { mutableStateOf(false) }
    val fechaEntrega = remember { mutableStateOf(LocalDate.now().plusDays(2).toString()) }
    val fechaMillis = remember { mutableStateOf(0L) }
    val hitoEnEdicion = remember { mutableStateOf("") }
    val textoNuevoHito = remember { mutableStateOf("") }
    val tieneVencimiento = remember { mutableStateOf(false) }
    val plazoHoras = remember { mutableStateOf(2) }
    val protegerTarjeta = remember { mutableStateOf(true) }
    val hitos = remember { mutableStateListOf<String>() }
    val eleccion = remember { mutableStateOf<String?>(null) }
    val permitePagoTarjeta = produceState(false, currentUserId) {
        value = runCatching { TarjetaOnvo.disponibleParaMi(currentUserId) }.getOrDefault(false)
    }
    // The role from the chat's topic (RolDeLaPropuesta.delContexto); while it has none, the chip chooses.
    val rolDelContexto = produceState<Boolean?>(null, session, currentUserId) {
        value = runCatching { rolDelContexto(session, currentUserId) }.getOrNull()
    }
    LaunchedEffect(rolDelContexto.value) { rolDelContexto.value?.let { proveedorVisible.value = it } }
    LaunchedEffect(precarga) {
        le.d0_2.A(this, null, null, ChatTitlePrefillCoroutine(precarga, avisoCerrado, titulo, null), 3)
    }
    // TripDraftProvider reads the delivery date as epoch millis; the form keeps it as an ISO day.
    LaunchedEffect(fechaEntrega.value) {
        fechaMillis.value = LocalDate.parse(fechaEntrega.value).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }
    val creada = estado.value.createdDealId
    LaunchedEffect(creada) {
        if (creada != null) {
            val warning = estado.value.aviso
            eleccion.value?.let { ProponerPagoEstado(creada, it, mutableStateOf(null)).invoke() }
            viewModel.reset()
            onCreated(creada, warning)
        }
    }
    val falta = PropuestaDelTrato.faltaDecirDeQueSeTrata(titulo.value, descripcion.value)
    val onSubmit: (ProposeDealResult) -> Unit = { r ->
        eleccion.value = r.eleccion
        viewModel.createDeal(
            currentUserId, otherUserId, r.description, r.price, r.iAmProvider, session?.serviceId, session?.solicitudId,
            parentDealId, r.deliveryDateMillis, r.notes, r.location, r.expiresAtMillis, r.hitos,
        )
    }
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = {
            ChatDealContent(
                onSubmit, proveedorVisible, false, permitePagoTarjeta.value, falta, estado.value.isCreating, hitos,
                titulo, descripcion, monto, incluyeFecha, fechaMillis, hitoEnEdicion, tieneVencimiento, plazoHoras,
                protegerTarjeta, textoNuevoHito,
            ).invoke(currentComposer, 0)
        },
        modifier = Modifier.testTag("compositor"),
        dismissButton = { TextButton(onClick = onClose) { Text("Cancelar") } },
        title = { AjustesNotificacionesContent(esContrapropuesta, 3) },
        text = {
            PropuestaDelTratoScreen(
                precarga, otherName, false, rolDelContexto.value != null, false,
                RolDeLaPropuesta.resuelto(rolDelContexto.value, proveedorVisible.value), hitos,
                permitePagoTarjeta.value, falta, estado.value.error, titulo, avisoCerrado, descripcion, monto,
                proveedorVisible, incluyeFecha, fechaEntrega, fechaEntrega.value, hitoEnEdicion, estado.value.isCreating,
                textoNuevoHito, tieneVencimiento, plazoHoras, protegerTarjeta,
            )
        },
    )
}

/**
 * The proposer's role from the chat's topic: the provider of the service it is about, or not the client of the
 * request it is about (RolDeLaPropuesta.enUnaSolicitud); null in a chat with no topic.
 */
private suspend fun rolDelContexto(session: SessionInfo?, yo: String): Boolean? {
    val servicio = session?.serviceId?.let { id ->
        supabase.postgrest["services"].select { filter { eq("id", id) } }.decodeSingle<Service>().providerId.equals(yo, ignoreCase = true)
    }
    val solicitud = session?.solicitudId?.let { id ->
        RolDeLaPropuesta.enUnaSolicitud(supabase.postgrest["solicitudes"].select { filter { eq("id", id) } }.decodeSingle<Solicitud>().clientId, yo)
    }
    return RolDeLaPropuesta.delContexto(null, servicio, solicitud)
}

/**
 * One of the form's two ways to pay (PropuestaDelTratoScreen's "¿Cómo vas a pagar?"): a radio row with its name and
 * what it means; a tap on the row chooses it.
 */
@Composable
internal fun OpcionDePago(elegida: Boolean, titulo: String, explicacion: String, tag: String, onElegir: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onElegir).testTag(tag).padding(vertical = 4.dp),
        verticalAlignment = Alignment.Top
    ) {
        RadioButton(selected = elegida, onClick = onElegir)
        Column(Modifier.weight(1f).padding(top = 12.dp)) {
            Text(titulo, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            Text(explicacion, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.5.sp)
        }
    }
}
