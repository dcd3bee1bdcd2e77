/*
 * Builds the Compose screens for requests: a three-tab screen that lists all requests or the
 * user's own, or shows responses, plus a bottom sheet that creates, edits or deletes one request,
 * with the dialog, card and confirmation sheet it uses. SolicitudesScreen loads data through
 * SolicitudesViewModel, keyed on userId, and opens SolicitudBottomSheet. The sheet keeps each form
 * field in remembered state and calls viewModel.saveSolicitud on submit. When a new request saves,
 * it shows PublishedSheet, whose callbacks close the sheet and reload the list. The builder view
 * and the form share the same MutableState objects, so values the builder writes appear in the
 * form, and its guardar flag makes the form submit once shown.
 */
@file:JvmName("SolicitudScreensKt")

package com.renvonex.app.ui.screens.solicitudes

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import brand.BrandGradient
import brand.BrandPrimary
import brand.ButtonShape
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.ParaCuando
import com.renvonex.app.data.PublicarSalida
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.TextosDeRedFase2
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.screens.home.EmptyState
import com.renvonex.app.viewmodel.SolicitudesViewModel
import io.sentry.util.m_2
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import common.SlowLoadingHint
import responses.ResponsesTab
import java.time.Duration
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Hoja inferior para crear o editar una solicitud.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SolicitudBottomSheet(
    userId: String?,
    onDismiss: () -> Unit,
    onCreated: () -> Unit,
    viewModel: SolicitudesViewModel,
    solicitud: Solicitud? = null,
    initialTitle: String = "",
    initialDescription: String = "",
    initialCategory: String = "",
    initialCanton: String = "",
    initialBudget: String = "",
    initialModality: String = "remote",
    initialParaCuando: ParaCuando? = null,
    initialDate: LocalDate? = null,
    onOpenCreated: ((String) -> Unit)? = null,
) {
    // Collected only so that categories below is recomputed when the store's entries change; the
    // list itself is read from CategoryStore.all.
    val categoryEntries by CategoryStore.entries.collectAsState()
    val paraCuandoState = remember {
        // The initial* parameters apply only to a new request, so an edited request starts on
        // ParaCuando.PORDEFECTO whatever initialParaCuando holds.
        mutableStateOf((if (solicitud == null) initialParaCuando else null) ?: ParaCuando.PORDEFECTO)
    }
    var paraCuando by paraCuandoState
    // fecha starts from initialDate only for a new request and is null for an edit; this
    // composable has no control that changes it, and it is passed as is to saveSolicitud.
    var fecha by remember { mutableStateOf(if (solicitud == null) initialDate else null) }
    val categories = remember(categoryEntries) { CategoryStore.all }
    // The edited request's value wins, and initialTitle is used only when solicitud or its title
    // is null. For example, an edited title "Pintar" ignores initialTitle.
    val titleState = remember { mutableStateOf(solicitud?.title ?: initialTitle) }
    var title by titleState
    val descriptionState = remember { mutableStateOf(solicitud?.description ?: initialDescription) }
    var description by descriptionState
    // An edited request keeps its own category. Otherwise initialCategory is kept only if
    // CategoryStore.all contains it exactly, so a name not in the list, or one that differs in
    // case, starts as "".
    val categoryState = remember {
        mutableStateOf(
            solicitud?.category
                ?: (initialCategory.takeIf { CategoryStore.all.contains(it) } ?: "")
        )
    }
    var category by categoryState
    // The search text only filters which chips are shown and never changes category by itself.
    var categorySearch by remember { mutableStateOf("") }

    // Título y descripción no vacíos, unidos para sugerir la categoría
    val summary = listOf(title, description)
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .joinToString(" \u2014 ")
    val categorySuggestion = m_2.z(summary, category, { category = it }, "solicitud")

    // Several fields are held both as State objects and as delegated vars, because the builder
    // receives the State objects and writes into them directly.
    val cantonState = remember { mutableStateOf(solicitud?.canton ?: initialCanton) }
    var canton by cantonState
    val budgetState = remember {
        // An edit shows the stored budget's digits. A new request keeps only the digits of
        // initialBudget, so "$1,500" becomes "1500".
        mutableStateOf(solicitud?.budget?.toString() ?: initialBudget.filter { it.isDigit() })
    }
    var budget by budgetState
    val modalityState = remember {
        // Only two modality values are ever stored: anything other than exactly "remote", such as
        // "hybrid", becomes "in_person". A null modality on the edited request falls back to
        // initialModality.
        mutableStateOf(if ((solicitud?.modality ?: initialModality) == "remote") "remote" else "in_person")
    }
    var modality by modalityState
    // isSubmitting disables every field and both action buttons while a save runs.
    val isSubmittingState = remember { mutableStateOf(false) }
    var isSubmitting by isSubmittingState
    var showDeleteConfirm by remember { mutableStateOf(false) }
    var isDeleting by remember { mutableStateOf(false) }
    var showDescribeDialog by remember { mutableStateOf(false) }
    var titleError by remember { mutableStateOf<String?>(null) }
    var showValidation by remember { mutableStateOf(false) }
    // Read once when the sheet is first composed, so a later config change does not switch between
    // builder and form while the sheet is open. remoteConfig below, by contrast, is collected
    // live.
    val armadoEnChat = remember { RemoteConfig.state.value.armadoEnChat }
    // SolicitudFormSheet's content switch: a new, empty request opens on the builder (SolicitudActionsLambda) while
    // armadoEnChat is on; its result fills the form below and saves it (guardar), "Escribirlo yo" shows the form.
    // A request handed its text (the accountant's, a link's) opens on the form.
    val armando = remember { mutableStateOf(armadoEnChat && solicitud == null && initialTitle.isEmpty() && initialDescription.isEmpty()) }
    // Set to true by the builder and consumed by the LaunchedEffect next to onSubmit, which resets
    // it before submitting.
    val guardar = remember { mutableStateOf(false) }
    // categoriaPropia and foto are only handed to the builder; the form below does not read them.
    val categoriaPropia = remember { mutableStateOf<String?>(null) }
    val foto = remember { mutableStateOf<android.net.Uri?>(null) }
    var budgetError by remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current

    // Keyed on the request id, so it runs on first composition and again if a different request is
    // shown; it clears titleError only when editing or when a title was prefilled.
    LaunchedEffect(solicitud?.id) {
        if (solicitud != null || initialTitle.isNotBlank()) {
            titleError = null
        }
    }

    // Collected as live state so that a change of redFase2 re-runs the effect that loads
    // redContext.
    val remoteConfig by RemoteConfig.state.collectAsState()
    var createdId by remember { mutableStateOf<String?>(null) }
    var showPublished by remember { mutableStateOf(false) }
    val errorMessageState = remember { mutableStateOf<String?>(null) }
    var errorMessage by errorMessageState
    val scope = rememberCoroutineScope()
    val appContext = LocalContext.current
    var publisherName by remember { mutableStateOf<String?>(null) }
    var redContext by remember { mutableStateOf<JsonObject?>(null) }
    // Starts true and has no control in this composable; it is passed unchanged to saveSolicitud.
    var notifyNeighbors by remember { mutableStateOf(true) }

    // The display name is fetched only for a new request with a known user. Until it arrives, or
    // when userId is null, the payload below uses "Alguien".
    LaunchedEffect(userId) {
        if (solicitud == null && userId != null) {
            publisherName = viewModel.displayNameFor(userId)
        }
    }

    // Re-runs whenever the category changes or redFase2 flips. An edit, or a disabled redFase2,
    // clears redContext to null.
    LaunchedEffect(solicitud?.id, category, remoteConfig.redFase2) {
        redContext = if (solicitud == null && remoteConfig.redFase2) viewModel.redContext(category) else null
    }

    // Recomputed whenever redContext, title, canton, description or the publisher name changes,
    // and it follows category indirectly through redContext. A blank canton or description is left
    // out of the JSON, so a canton of "  " adds no "canton" key rather than an empty one.
    val salida: PublicarSalida = remember(redContext, title, canton, description, publisherName) {
        TextosDeRedFase2.publicarSalida(
            redContext,
            buildJsonObject {
                put("nombre", publisherName ?: "Alguien")
                put("titulo", title)
                canton.takeUnless { it.isBlank() }?.let { put("canton", it) }
                description.takeUnless { it.isBlank() }?.let { put("descripcion", it) }
            }
        )
    }

    // Kept as a composable lambda so the whole field set can be placed inside the form column.
    // Typing in the title clears titleError, and the title only shows as an error once a submit
    // has set showValidation. Typing in the budget strips non-digits, so "12a3" is stored as
    // "123".
    val formFields: @Composable () -> Unit = {
        OutlinedTextField(
            value = title,
            onValueChange = {
                title = it
                titleError = null
            },
            label = { Text("Título") },
            isError = showValidation && titleError != null,
            enabled = !isSubmitting,
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        titleError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        OutlinedTextField(
            value = description,
            onValueChange = { description = it },
            label = { Text("Descripción") },
            enabled = !isSubmitting,
            minLines = 3,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = categorySearch,
            onValueChange = { categorySearch = it },
            label = { Text("Categoría") },
            enabled = !isSubmitting,
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Row(
            Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Chips are filtered by case-insensitive substring, and an empty search shows every
            // category. A selected category that the filter hides stays selected.
            categories.filter { it.contains(categorySearch, ignoreCase = true) }.forEach { option ->
                FilterChip(
                    selected = category == option,
                    onClick = { category = option },
                    label = { Text(option) },
                )
            }
        }
        OutlinedTextField(
            value = canton,
            onValueChange = { canton = it },
            label = { Text("Cantón") },
            enabled = !isSubmitting,
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = budget,
            onValueChange = {
                budget = it.filter { c -> c.isDigit() }
                budgetError = null
            },
            label = { Text("Presupuesto") },
            isError = budgetError != null,
            enabled = !isSubmitting,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth(),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Exactly one modality chip is selected at a time, because modality only ever holds
            // "remote" or "in_person".
            FilterChip(
                selected = modality == "remote",
                onClick = { modality = "remote" },
                label = { Text("Remoto") },
            )
            FilterChip(
                selected = modality == "in_person",
                onClick = { modality = "in_person" },
                label = { Text("Presencial") },
            )
        }
    }

    // Skipping the half-expanded state is decided from armadoEnChat and the absence of an edited
    // request, not from armando. It therefore still applies after the builder hands over to the
    // form.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = armadoEnChat && solicitud == null)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
    ) {
        // While armando is true, the sheet shows the builder instead of the form. The builder ends
        // this mode by writing to the armando state it receives.
        if (armando.value) {
            // remember without keys creates the builder content once, with the field values as
            // they were at that composition plus the shared State objects. It is then invoked with
            // a modifier of 94% of the sheet height and false.
            remember {
                SolicitudActionsLambda(
                    title, description, category, canton, modality, budget, paraCuando, categories, cantonState,
                    isSubmittingState, errorMessageState, titleState, descriptionState, categoryState, categoriaPropia,
                    budgetState, modalityState, paraCuandoState, foto, armando, guardar,
                )
            }(Modifier.fillMaxWidth().fillMaxHeight(0.94f), false)
        } else Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                if (solicitud == null) "Nueva solicitud" else "Editar solicitud",
                style = MaterialTheme.typography.titleLarge,
            )
            // The free-text description dialog is offered only for new requests while armadoEnChat
            // is on.
            if (armadoEnChat && solicitud == null) {
                TextButton(onClick = { showDescribeDialog = true }) { Text("Contalo con tus palabras") }
            }
            formFields()
            errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // Validation runs before any coroutine starts: a blank or whitespace-only title sets
            // the error and nothing is saved. Text fields are trimmed before saving. The budget
            // goes through toIntOrNull, so "" gives null and "99999999999", which overflows Int,
            // also gives null.
            val onSubmit: () -> Unit = {
                    showValidation = true
                    titleError = if (title.isBlank()) "Escribí un título" else null
                    if (titleError == null) {
                        scope.launch {
                            // The error message is cleared at the start of each attempt, so a
                            // failure from a previous try does not linger.
                            isSubmitting = true
                            errorMessage = null
                            val id = viewModel.saveSolicitud(
                                appContext,
                                solicitud,
                                userId,
                                title.trim(),
                                description.trim(),
                                category,
                                canton.trim(),
                                budget.toIntOrNull(),
                                modality,
                                paraCuando,
                                fecha,
                                notifyNeighbors,
                                salida,
                            )
                            // Reset before the result is examined, so the form is re-enabled after
                            // a failure and the user can retry.
                            isSubmitting = false
                            // A null id means the save failed. An edit that succeeds closes
                            // through onCreated right away, while a new request keeps its id and
                            // shows PublishedSheet first.
                            when {
                                id == null -> {
                                    errorMessage = "No se pudo guardar la solicitud"
                                    Toast.makeText(context, "No se pudo guardar la solicitud", Toast.LENGTH_SHORT)
                                        .show()
                                }
                                solicitud != null -> onCreated()
                                else -> {
                                    createdId = id
                                    showPublished = true
                                }
                            }
                        }
                    }
            }
            // The builder's result saves once the form shows (SolicitudFormSheet's save request).
            LaunchedEffect(guardar.value) {
                // The flag is cleared before submitting so the effect does not submit twice, and
                // so the builder can set it again later for another save.
                if (guardar.value) {
                    guardar.value = false
                    onSubmit()
                }
            }
            // Disabled during a save or a delete, so a second tap cannot start an overlapping
            // save.
            Button(
                onClick = onSubmit,
                enabled = !isSubmitting && !isDeleting,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(if (solicitud == null) "Publicar" else "Guardar")
            }
            // Deleting is offered only when an existing request is being edited.
            if (solicitud != null) {
                TextButton(
                    onClick = { showDeleteConfirm = true },
                    enabled = !isDeleting && !isSubmitting,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("Eliminar", color = MaterialTheme.colorScheme.error)
                }
            }
        }
    }

    // A confirmed description replaces the current description; it is not appended.
    if (showDescribeDialog) {
        DescribeRequestDialog(
            onDismiss = { showDescribeDialog = false },
            onConfirm = { text ->
                description = text
                showDescribeDialog = false
            },
        )
    }
    // Shown only after a new request saves. Sharing sends the non-blank title and category joined
    // by " · ", for example "Pintar casa · Pintura", through the system chooser.
    if (showPublished) {
        val shareContext = LocalContext.current
        PublishedSheet(
            title = title,
            category = category,
            onShare = {
                val text = listOf(title, category).filter { it.isNotBlank() }.joinToString(" · ")
                val send = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, text)
                shareContext.startActivity(Intent.createChooser(send, null))
            },
            onOpen = onOpenCreated?.let { open ->
                {
                    // The "Ver solicitud" action exists only when onOpenCreated was given. It
                    // opens the stored id and hides this sheet without calling onCreated.
                    createdId?.let(open)
                    showPublished = false
                }
            },
            onDone = {
                showPublished = false
                onCreated()
            },
        )
    }
    // The null check on solicitud also lets solicitud.id be read directly inside the dialog.
    if (showDeleteConfirm && solicitud != null) {
        AlertDialog(
            onDismissRequest = { showDeleteConfirm = false },
            confirmButton = {
                TextButton(
                    enabled = !isDeleting && !isSubmitting,
                    onClick = {
                        isDeleting = true
                        viewModel.deleteSolicitud(solicitud.id, userId) { ok ->
                            isDeleting = false
                            // The dialog closes whether or not the delete succeeded. On failure
                            // the message appears in the form, which stays open.
                            showDeleteConfirm = false
                            if (ok) onCreated() else errorMessage = "No se pudo eliminar la solicitud"
                        }
                    },
                ) {
                    Text("Eliminar", color = MaterialTheme.colorScheme.error)
                }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteConfirm = false }) { Text("Cancelar") }
            },
            title = { Text("¿Eliminar solicitud?") },
            text = { Text("Esta acción no se puede deshacer.") },
        )
    }
}

/**
 * Diálogo para describir la solicitud en texto libre.
 */
@Composable
fun DescribeRequestDialog(onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    // Holds the typed text; the Listo button stays disabled while it is blank.
    var text by remember { mutableStateOf("") }
    var loading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    var attempts by remember { mutableIntStateOf(0) }
    // Remembered once; closing by tapping outside or pressing back is ignored while loading, and
    // otherwise resets the attempt count before calling onDismiss.
    val dismiss = remember {
        {
            if (!loading) {
                attempts = 0
                onDismiss()
            }
        }
    }
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = {
            TextButton(
                enabled = text.isNotBlank() && !loading,
                onClick = {
                    scope.launch {
                        // loading disables the field and both buttons while onConfirm runs inside
                        // the coroutine.
                        loading = true
                        error = null
                        attempts++
                        try {
                            // The trimmed text is passed. An exception thrown by onConfirm is
                            // caught and its message shown below the field. A null message leaves
                            // error null, so nothing is shown.
                            onConfirm(text.trim())
                        } catch (e: Exception) {
                            error = e.message
                        } finally {
                            loading = false
                        }
                    }
                },
            ) {
                Text("Listo")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !loading) { Text("Cancelar") }
        },
        title = { Text("Contanos qué necesitás") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = text,
                    onValueChange = {
                        text = it
                        error = null
                    },
                    enabled = !loading,
                    minLines = 3,
                    modifier = Modifier.fillMaxWidth(),
                )
                error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
    )
}

/**
 * Tarjeta de una solicitud en la bandeja.
 */
@Composable
fun SolicitudCard(
    solicitud: Solicitud,
    isReserved: Boolean,
    isExpired: Boolean,
    onClick: () -> Unit,
    onContact: () -> Unit,
    onEdit: (() -> Unit)?,
) {
    // Both the Reservada and Vencida labels can appear together when both flags are true.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        // The whole card body is clickable, and the Editar and Contactar buttons inside it handle
        // their own clicks.
        Column(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null title shows as empty text, and the title takes the remaining row width so
                // the labels stay at the end.
                Text(
                    solicitud.title.orEmpty(),
                    Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium,
                )
                if (isReserved) {
                    Text("Reservada", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary)
                }
                if (isExpired) {
                    Text("Vencida", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.error)
                }
            }
            val description = solicitud.description.orEmpty()
            if (description.isNotBlank()) {
                // The description is shown only when not blank, cut to three lines.
                Text(description, maxLines = 3, style = MaterialTheme.typography.bodyMedium)
            }
            // Blank parts are dropped before joining. For example, category "" and canton "Escazú"
            // show just "Escazú", and when both are blank the line is empty.
            Text(
                listOf(solicitud.category.orEmpty(), solicitud.canton.orEmpty())
                    .filter { it.isNotBlank() }
                    .joinToString(" · "),
                style = MaterialTheme.typography.labelMedium,
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // The Editar button appears only when an edit callback is given; the list in
                // SolicitudesScreen always passes null.
                if (onEdit != null) {
                    TextButton(onClick = onEdit) { Text("Editar") }
                }
                TextButton(onClick = onContact) { Text("Contactar") }
            }
        }
    }
}

/**
 * Hoja que confirma la publicación de una solicitud.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PublishedSheet(
    title: String,
    category: String,
    onShare: () -> Unit,
    onOpen: (() -> Unit)?,
    onDone: () -> Unit,
) {
    // Closing the sheet by swiping or tapping outside calls onDone, the same as the Listo button.
    ModalBottomSheet(
        onDismissRequest = onDone,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("¡Solicitud publicada!", style = MaterialTheme.typography.titleLarge)
            Text(title, style = MaterialTheme.typography.bodyLarge)
            if (category.isNotBlank()) {
                Text(category, style = MaterialTheme.typography.labelMedium)
            }
            Button(onClick = onShare, modifier = Modifier.fillMaxWidth()) { Text("Compartir") }
            // The open button is shown only when onOpen is non-null.
            if (onOpen != null) {
                OutlinedButton(onClick = onOpen, modifier = Modifier.fillMaxWidth()) { Text("Ver solicitud") }
            }
            TextButton(onClick = onDone) { Text("Listo") }
        }
    }
}

/**
 * Pantalla principal de Solicitudes.
 */
@Composable
fun SolicitudesScreen(
    userId: String?,
    navController: NavController,
    viewModel: SolicitudesViewModel = viewModel(),
) {
    // The screen reads tab, loading flag and both request lists from the view model's state.
    val state by viewModel.uiState.collectAsState()
    var showCreate by remember { mutableStateOf(false) }

    // Data is reloaded whenever userId changes, including from null to a real id.
    LaunchedEffect(userId) { viewModel.load(userId) }

    Column(Modifier.fillMaxSize()) {
        Column(
            Modifier
                .background(MaterialTheme.colorScheme.surface)
                .statusBarsPadding()
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Solicitudes", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                // The box draws the brand gradient behind the button, clipped to ButtonShape.
                Box(
                    Modifier
                        .clip(ButtonShape)
                        .background(BrandGradient)
                ) {
                    Button(
                        onClick = { showCreate = true },
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp),
                    ) {
                        Text("+ Nueva")
                    }
                }
            }
            // Tab indexes: 0 shows all requests, 1 the user's own, and 2 the responses tab.
            TabRow(selectedTabIndex = state.selectedTab) {
                listOf("Todas", "Mías", "Respuestas").forEachIndexed { index, label ->
                    Tab(
                        selected = state.selectedTab == index,
                        onClick = { viewModel.selectTab(index) },
                        text = { Text(label) },
                    )
                }
            }
        }
        // The slow-loading hint is hidden on the responses tab, and its retry reloads the same
        // userId.
        SlowLoadingHint(
            screen = "solicitudes",
            onRetry = { viewModel.load(userId) },
            visible = state.selectedTab != 2 && state.isLoading,
        )
        // The responses tab is checked first, so it shows even while the lists are still loading.
        when {
            state.selectedTab == 2 -> ResponsesTab(userId, navController, Modifier.fillMaxSize())
            state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = BrandPrimary)
            }
            else -> {
                // Tab 1 uses mySolicitudes, and any other index here uses allSolicitudes.
                val solicitudes = if (state.selectedTab == 0) state.allSolicitudes else state.mySolicitudes
                if (solicitudes.isEmpty()) {
                    // The icon differs for tab 1, while the title and subtitle differ for tab 0.
                    EmptyState(
                        if (state.selectedTab == 1) "\ud83d\udcdd" else "\ud83d\udece\ufe0f",
                        if (state.selectedTab == 0) "No hay solicitudes" else "Sin solicitudes a\u00fan",
                        if (state.selectedTab == 0) "Todas las solicitudes aparecer\u00e1n ac\u00e1"
                        else "Cre\u00e1 tu primera solicitud",
                    )
                } else {
                    LazyColumn(
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Cards in this list are never marked reserved or expired and offer no
                        // edit. Tapping a card navigates to "solicitud/{id}", and Contactar
                        // navigates to "chat/{id}".
                        items(solicitudes) { solicitud ->
                            SolicitudCard(
                                solicitud = solicitud,
                                isReserved = false,
                                isExpired = false,
                                onClick = { navController.navigate("solicitud/${solicitud.id}") },
                                onContact = { navController.navigate("chat/${solicitud.id}") },
                                onEdit = null,
                            )
                        }
                    }
                }
            }
        }
    }

    // The create sheet's callbacks close it and reload the list; opening the new request also
    // navigates to "solicitud/{id}".
    if (showCreate) {
        SolicitudBottomSheet(
            userId = userId,
            onDismiss = { showCreate = false },
            onCreated = {
                showCreate = false
                viewModel.load(userId)
            },
            viewModel = viewModel,
            onOpenCreated = { id ->
                showCreate = false
                viewModel.load(userId)
                navController.navigate("solicitud/$id")
            },
        )
    }
}

/**
 * Texto relativo tipo "hace 3m"/"hace 2h".
 */
fun formatRelativeTime(createdAt: String?): String {
    // Null or blank input yields an empty string without attempting to parse.
    if (createdAt.isNullOrBlank()) return ""
    return try {
        // Seconds elapsed from the parsed offset timestamp to now. A timestamp in the future gives
        // a negative count and falls into "ahora".
        val seconds = Duration.between(OffsetDateTime.parse(createdAt), OffsetDateTime.now()).seconds
        when {
            seconds < 60 -> "ahora"
            // Integer division drops the remainder at each step: 150 s gives "hace 2m", 7200 s
            // "hace 2h", 90000 s "hace 1d" and 1300000 s "hace 2sem". Any parse failure returns
            // "".
            seconds < 3600 -> "hace ${seconds / 60}m"
            seconds < 86400 -> "hace ${seconds / 3600}h"
            seconds < 604800 -> "hace ${seconds / 86400}d"
            else -> "hace ${seconds / 604800}sem"
        }
    } catch (e: Exception) {
        ""
    }
}

/** Setter of a Boolean flag state of these screens, as its Java callers (click lambdas) call it. */
fun setFlag(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }

/** Setter of a Boolean toggle state of these screens, as its Java callers (click lambdas) call it. */
fun setToggleState(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) { state.value = value }
