/*
 * Hosts the add and edit service form: every field, flag and dialog switch lives here as
 * remembered state, and all of it is handed to ServiceFormContent inside a Scaffold whose top bar
 * has a back arrow. One effect keyed on serviceId fills that state in a fixed order: provider
 * zones, then the loaded service, then any draft, and last loadedFlag, which chooses between the
 * assistant and the form. Other effects keep loadedFlag and aiAssistantOpen in step, pop back once
 * published turns true, and run the soft delete when onDelete is set. applyAssistantResult writes
 * an assistant answer into the same states and returns to the form; the last three composables
 * draw the zones line and the active or paused switch.
 */
package com.renvonex.app.ui.screens.profile

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.ArmadoListo
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.LoHagoYo
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.ServiceDraftHolder
import com.renvonex.app.data.ZonasDeAtencion
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.launch
import theme.BrandPrimary

/**
 * The service form, routes `add_service` (no [serviceId]: a new service) and
 * `edit_service/{serviceId}` (ProfileServiceScreens.ServiceFormScreen, DestinationContent cases
 * 14 and 15). Written from its restored pieces: the body ServiceFormContent, the save
 * submitServiceForm/PublishServiceCoroutine, the edit loader ServiceDetailsLoader, the draft
 * ApplyDraftCoroutine and the offer's TomaCloseDisposable.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ServiceForm(userId: String, serviceId: String?, navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // True on the edit route; it picks the top bar title and is passed on to the form body.
    val isEditing = serviceId != null
    val remoteConfigState = RemoteConfig.state.collectAsState()
    // Remembered so the same offer object lasts across recompositions; the DisposableEffect below
    // is keyed on it.
    val toma = remember { LoHagoYo.Toma() }
    val snackbar = remember { SnackbarHostState() }
    // Read once, on first composition; applyAssistantResult accepts an assistant category only if
    // it is in this list.
    val options = remember { CategoryStore.getAll() }

    // null: loading; true: the assistant; false: the form.
    val loadedFlag = remember { mutableStateOf<Boolean?>(null) }
    // Whether the assistant is shown; it is copied into loadedFlag when loading ends and again by
    // the effect keyed on it below.
    val aiAssistantOpen = remember { mutableStateOf(false) }
    val selectedZones = remember { mutableStateOf<List<String>>(emptyList()) }
    val draft = remember { mutableStateOf<ServiceDraftHolder.Borrador?>(null) }
    val canton = remember { mutableStateOf<String?>(null) }
    val publishing = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val title = remember { mutableStateOf("") }
    val loadedTitle = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val category = remember { mutableStateOf("") }
    // Set only by the loader; it is copied into category only when non-null, so a new service
    // keeps the empty category.
    val loadedCategory = remember { mutableStateOf<String?>(null) }
    // Raw canton text from loading or a draft; canton holds the same value, but as null when the
    // text is blank.
    val cantonText = remember { mutableStateOf("") }
    val price = remember { mutableStateOf("") }
    val aDistancia = remember { mutableStateOf(false) }
    // Only a non-null picker result is stored, so cancelling the picker keeps any photo picked
    // earlier.
    val photoUri = remember { mutableStateOf<Uri?>(null) }
    val removeImage = remember { mutableStateOf(false) }
    val isSaving = remember { mutableStateOf(false) }
    val photoUrl = remember { mutableStateOf<String?>(null) }
    val otherCategory = remember { mutableStateOf("") }
    val zoneSelection = remember { mutableStateOf(false) }
    val isActive = remember { mutableStateOf(true) }
    val loadedActive = remember { mutableStateOf(true) }
    val activeHelp = remember { mutableStateOf(false) }
    val uploadError = remember { mutableStateOf(false) }
    val personaText = remember { mutableStateOf("") }
    val resultText = remember { mutableStateOf("") }
    val published = remember { mutableStateOf(false) }
    val photoPending = remember { mutableStateOf(false) }
    val waitingVerification = remember { mutableStateOf(false) }
    val success = remember { mutableStateOf(false) }
    val zonesFailed = remember { mutableStateOf(false) }
    val reload = remember { mutableStateOf(false) }
    val deleting = remember { mutableStateOf(false) }
    val onDelete = remember { mutableStateOf(false) }
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) photoUri.value = uri
    }

    // The order matters: the category and canton copies read what the loader wrote, the draft
    // comes after the loaded values, and loadedFlag is set last so the form leaves loading only
    // after every field is filled.
    LaunchedEffect(serviceId) {
        // The provider's zones (profiles.coverage_cantons, is_remote) fill the zones field.
        ZonasDeAtencion.cargar(listOf(userId))[userId.lowercase()]?.let { z ->
            selectedZones.value = z.coverageCantons.orEmpty()
            // A null isRemote counts as not remote.
            aDistancia.value = z.isRemote ?: false
        }
        // Gets the states for the loaded fields; the copies into category and canton on the next
        // lines read what it writes.
        ServiceDetailsLoader(
            serviceId, title, loadedTitle, description, loadedCategory, cantonText, price, isActive, loadedActive, photoUrl,
        ).invoke(null)
        // The category is replaced only when the loader set one.
        loadedCategory.value?.let { category.value = it }
        // A blank text such as "  " gives null rather than an empty canton.
        canton.value = cantonText.value.ifBlank { null }
        // Runs after the loaded values, so anything it writes into title, description, category,
        // price or cantonText wins over them.
        ApplyDraftCoroutine(serviceId, toma, draft, aiAssistantOpen, title, description, options, category, price, cantonText)
            .invoke(this)
        // Filled from the text only if still null, so a canton set before the draft is kept.
        if (canton.value == null) canton.value = cantonText.value.ifBlank { null }
        // Null becomes true or false here, which ends loading; true opens on the assistant, false
        // on the form.
        loadedFlag.value = aiAssistantOpen.value
    }
    // The promo card opens the assistant over the form; back on the form, the card can open it again.
    LaunchedEffect(aiAssistantOpen.value) {
        // Skipped while loading (null), so opening the assistant early cannot end loading before
        // the fields are filled.
        if (loadedFlag.value != null) loadedFlag.value = aiAssistantOpen.value
    }
    LaunchedEffect(loadedFlag.value) {
        // The mirror of the effect above; once both hold false, nothing changes further, so the
        // two do not loop.
        if (loadedFlag.value == false) aiAssistantOpen.value = false
    }
    // An offer taken but not published is let go when the form leaves.
    androidx.compose.runtime.DisposableEffect(toma) { TomaCloseDisposable(toma) }
    // Published (or saved): back to where the form was opened from.
    LaunchedEffect(published.value) {
        // The effect restarts on every change of the flag but acts only on true.
        if (published.value) navController.popBackStack()
    }
    // "Eliminar servicio": the row is marked deleted (deleted_at, as the services cap counts them) and taken off the market.
    LaunchedEffect(onDelete.value) {
        // A new service has no row to delete; this also skips the first run, where the flag starts
        // false.
        if (!onDelete.value || serviceId == null) return@LaunchedEffect
        deleting.value = true
        // Any exception from the update gives ok false and the error message below instead of a
        // crash.
        val ok = runCatching {
            supabase.postgrest["services"].update({
                set("deleted_at", java.time.OffsetDateTime.now().toString())
                set("is_active", false)
            }) { filter { eq("id", serviceId) } }
        }.isSuccess
        // Cleared on both success and failure, before the result is checked.
        deleting.value = false
        // Cleared only after the update: clearing the effect's own key earlier restarts it and cancels the update.
        onDelete.value = false
        // On success the form closes; on failure it stays open with the message in errorMessage
        // for the body to show.
        if (ok) navController.popBackStack() else errorMessage.value = "No se pudo eliminar el servicio. Intentá de nuevo."
    }

    // Dismissing the dialog and tapping its button both clear the same flag.
    if (activeHelp.value) {
        AlertDialog(
            onDismissRequest = { activeHelp.value = false },
            confirmButton = { TextButton(onClick = { activeHelp.value = false }) { Text("Entendido") } },
            text = { Text("Un servicio pausado no aparece en el mercado. Lo podés reactivar cuando quieras.") },
        )
    }

    // The content padding is passed last to ServiceFormContent so the body sits below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (isEditing) "Editar servicio" else "Nuevo servicio") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        ServiceFormContent(
            serviceId, options, loadedFlag, selectedZones, draft, canton, publishing, errorMessage, title, description,
            category, price, aDistancia, photoUri, removeImage, isSaving, isEditing, userId,
            remoteConfigState.value.appLimits, scope, serviceId, context, toma, navController, false, remoteConfigState,
            aiAssistantOpen, imagePicker, photoUrl, snackbar, otherCategory, zoneSelection, isActive, activeHelp, null,
            uploadError, personaText, resultText, published, photoPending, waitingVerification, success, zonesFailed,
            reload, deleting, onDelete, padding,
        )
    }
}

/** The assistant's answer put into the form's fields; the form shows again. */
internal fun applyAssistantResult(
    result: ArmadoListo,
    options: List<String>,
    title: MutableState<String>,
    description: MutableState<String>,
    category: MutableState<String>,
    price: MutableState<String>,
    selectedZones: MutableState<List<String>>,
    aDistancia: MutableState<Boolean>,
    photoUri: MutableState<Uri?>,
    removeImage: MutableState<Boolean>,
    loadedFlag: MutableState<Boolean?>,
) {
    title.value = result.titulo
    description.value = result.descripcion
    // A category outside the options is dropped and the current one kept.
    if (result.categoria in options) category.value = result.categoria
    // A null price empties the field instead of leaving the old value.
    price.value = result.precio?.toString() ?: ""
    // An empty zone list keeps the zones loaded from the profile.
    if (result.zonas.isNotEmpty()) selectedZones.value = result.zonas
    aDistancia.value = result.aDistancia
    // A new photo replaces the current one and cancels a pending removal; a null photo leaves both
    // as they were.
    result.foto?.let { photoUri.value = it; removeImage.value = false }
    // False shows the form; the effect keyed on loadedFlag then also closes the assistant.
    loadedFlag.value = false
}

/** The zones the service is offered in (the profile's zones), or [placeholder]; a tap opens the zones. */
@Composable
internal fun ZonesField(
    label: String,
    zones: List<String>,
    aDistancia: Boolean,
    helper: String,
    placeholder: String,
    onClick: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
            style = MaterialTheme.typography.labelSmall,
        )
        // The whole card is the tap target, not just its text.
        OutlinedCard(Modifier.fillMaxWidth().clickable(onClick = onClick), shape = RoundedCornerShape(14.dp)) {
            // With no line from lineaDelProveedor, the placeholder is shown instead.
            Text(
                text = ZonasDeAtencion.lineaDelProveedor(zones, aDistancia) ?: placeholder,
                modifier = Modifier.padding(14.dp),
            )
        }
        // The helper text sits under the card in smaller, fainter type than the label.
        Text(text = helper, color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.45f), fontSize = 11.sp)
    }
}

/** While editing: whether the service is active (on the market) or paused. */
@Composable
internal fun NegotiableSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The label follows the switch, so the row reads "Servicio pausado" when unchecked.
        Text(
            text = if (checked) "Servicio activo" else "Servicio pausado",
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.SemiBold,
        )
        // The text's weight of 1f pushes the switch to the row's end.
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/** Opens the note on what pausing a service does. */
@Composable
internal fun NegotiableHelpButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(text = "¿Qué pasa si lo pauso?", color = BrandPrimary) }
}
