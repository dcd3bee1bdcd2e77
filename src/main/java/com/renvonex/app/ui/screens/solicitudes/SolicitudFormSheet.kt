/*
 * Renders the form for creating or editing a solicitud inside a sheet, driven by caller-owned
 * MutableState values that each field reads and writes in place. showContentState picks the mode:
 * null shows a spinner, false shows the form, and true hands the space to the onDismiss slot.
 * Submitting gathers the current state values, calls SolicitudesViewModel.guardarSolicitud in the
 * navigator scope, and then either shows the returned error or updates the caller's flags and
 * calls onDone. A save can also be started from outside through isSavingState, and edit mode adds
 * a delete action or a work-in-progress notice.
 */
package com.renvonex.app.ui.screens.solicitudes

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.ParaCuando
import com.renvonex.app.data.PublicarSalida
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.viewmodel.SolicitudesViewModel
import forms.SectionState
import icons.AiIcon
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.BrandAccent
import theme.BrandPrimary
import widgets.FormTextField
import widgets.PrimaryButton
import widgets.formatText

/**
 * Holds only two pieces of local state: whether the category menu is open and whether the network
 * preview is shown. Everything else lives in the passed MutableStates, so the caller sees each
 * edit as soon as it is made and can reset or prefill the form. A non-null solicitud switches the
 * screen to edit mode, which changes the titles and button labels, hides the date selector and the
 * network option, and shows the delete area.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SolicitudFormSheet(
    isSheetEnabled: Boolean,
    onDismiss: @Composable (Modifier, Boolean) -> Unit,
    showContentState: MutableState<Boolean?>,
    solicitud: Solicitud?,
    sectionState: SectionState,
    publication: PublicarSalida,
    viewModel: SolicitudesViewModel,
    userId: String,
    onDone: () -> Unit,
    navigator: CoroutineScope,
    context: android.content.Context,
    remoteConfigState: MutableState<RemoteConfig.State>,
    appContext: android.content.Context,
    aiPromptState: MutableState<Boolean>,
    necesidadState: MutableState<String>,
    detallesState: MutableState<String>,
    categoriaSelection: MutableState<String>,
    categorias: List<Pair<String, String>>,
    categoriaOtraState: MutableState<String>,
    cantonState: MutableState<String>,
    presupuestoState: MutableState<String>,
    modalidadState: MutableState<String>,
    paraCuandoState: MutableState<ParaCuando>,
    fechaState: MutableState<LocalDate>,
    preguntarRedState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    submitEnabledState: MutableState<Boolean>,
    aiLoadingState: MutableState<Boolean>,
    publishingState: MutableState<Boolean>,
    filtersState: MutableState<Boolean>,
    isSavingState: MutableState<Boolean>,
    hasWorkInProgressState: MutableState<Boolean>,
    exitFlagState: MutableState<Boolean>
) {
    // When content is flagged as shown and the sheet is enabled, the onDismiss slot takes over
    // with a 94% height modifier, and none of the form below is composed.
    if (showContentState.value == true && isSheetEnabled) {
        // The same slot is called again near the end with a plain Modifier for the case where the
        // sheet is disabled. Both calls pass false.
        onDismiss(Modifier.fillMaxWidth().fillMaxHeight(0.94f), false)
    } else {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 32.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // null means the sheet content is still loading
            if (showContentState.value == null) {
                // Loading placeholder. The 48dp vertical padding keeps the spinner from collapsing
                // the sheet to zero height.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = BrandPrimary)
                }
            } else if (showContentState.value != true) {
                Text(
                    text = if (solicitud != null) "Editar solicitud" else "Nueva Solicitud",
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = if (solicitud != null) "Ajust\u00e1 los datos y guard\u00e1 los cambios"
                    else "Public\u00e1 lo que necesit\u00e1s y recib\u00ed propuestas",
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodyMedium
                )

                // The assistant banner appears only for new solicitudes, and only once the remote
                // config has loaded and its aiAssistant flag is on. Until loading finishes the
                // banner stays hidden rather than flickering in.
                if (solicitud == null && remoteConfigState.value.loaded &&
                    remoteConfigState.value.featureFlags.aiAssistant
                ) {
                    // Tapping the banner only sets aiPromptState to true. Whatever the assistant
                    // does is left to the owner of that state.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(Brush.horizontalGradient(listOf(BrandAccent, BrandPrimary)))
                            .clickable(onClick = { aiPromptState.value = true })
                            .padding(14.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(AiIcon, contentDescription = null, tint = Color.White)
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = "\u2728 Redact\u00e1 con IA",
                                color = Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                text = "Descripci\u00f3n + categor\u00eda en segundos",
                                color = Color.White.copy(alpha = 0.85f),
                                fontSize = 11.sp
                            )
                        }
                        Icon(io.sentry.config.a_2.w(), contentDescription = null, tint = Color.White)
                    }
                }

                // Each FormTextField is a controlled field: the lambda writes the typed text
                // straight back into the caller's state, and on recomposition the field shows it
                // again.
                FormTextField(
                    "\u00bfQU\u00c9 NECESIT\u00c1S?",
                    necesidadState.value,
                    { necesidadState.value = it },
                    "Ej: DJ para mi evento"
                )
                FormTextField(
                    "DETALLES",
                    detallesState.value,
                    { detallesState.value = it },
                    "Describ\u00ed m\u00e1s el trabajo"
                )

                // Plain remember, so the menu's open state resets whenever this branch leaves
                // composition, for example while the spinner is showing.
                val categoriaMenuExpanded = remember { mutableStateOf(false) }
                ExposedDropdownMenuBox(
                    expanded = categoriaMenuExpanded.value,
                    onExpandedChange = { categoriaMenuExpanded.value = it }
                ) {
                    // Shows the label for the selected key, or falls back to the raw key when no
                    // pair matches. With categorias [("dj","DJ")], a selection of "dj" shows "DJ",
                    // while "xyz" shows "xyz". The field is read-only, so onValueChange ignores
                    // input.
                    OutlinedTextField(
                        value = categorias.firstOrNull { it.first == categoriaSelection.value }?.second
                            ?: categoriaSelection.value,
                        onValueChange = {},
                        readOnly = true,
                        trailingIcon = {
                            ExposedDropdownMenuDefaults.TrailingIcon(expanded = categoriaMenuExpanded.value)
                        },
                        modifier = Modifier.menuAnchor().fillMaxWidth()
                    )
                    ExposedDropdownMenu(
                        expanded = categoriaMenuExpanded.value,
                        onDismissRequest = { categoriaMenuExpanded.value = false }
                    ) {
                        // Each item stores the pair's key, not its label, in categoriaSelection
                        // and then closes the menu.
                        categorias.forEach { (key, label) ->
                            DropdownMenuItem(
                                text = { Text(label) },
                                onClick = {
                                    categoriaSelection.value = key
                                    categoriaMenuExpanded.value = false
                                }
                            )
                        }
                    }
                }

                io.sentry.util.m_2.b(sectionState)

                // The key "otra" shows a free-text field. At submit, that text replaces the key as
                // the category sent to the view model.
                if (categoriaSelection.value == "otra") {
                    FormTextField(
                        "\u00bfQU\u00c9 CATEGOR\u00cdA?",
                        categoriaOtraState.value,
                        { categoriaOtraState.value = it },
                        "Escrib\u00ed el nombre de tu rubro"
                    )
                }

                FormTextField(
                    "CANT\u00d3N",
                    cantonState.value,
                    { cantonState.value = it },
                    "\u00bfD\u00f3nde?"
                )
                // KeyboardType.Number only changes the keyboard that opens. The value stays a
                // String and is passed to guardarSolicitud without being parsed here.
                FormTextField(
                    "PRESUPUESTO (\u20a1)",
                    presupuestoState.value,
                    { presupuestoState.value = it },
                    "Opcional",
                    keyboardType = KeyboardType.Number
                )

                // Modalidad holds "in_person" or "remote". If the state holds any other value,
                // neither chip appears selected until the user taps one.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                    listOf("in_person" to "Presencial", "remote" to "Remoto").forEach { (key, label) ->
                        FilterChip(
                            selected = modalidadState.value == key,
                            onClick = { modalidadState.value = key },
                            label = { Text(label) },
                            colors = FilterChipDefaults.filterChipColors(
                                selectedContainerColor = BrandPrimary,
                                selectedLabelColor = Color.White
                            )
                        )
                    }
                }

                // The date selector is hidden when editing, but paraCuandoState and fechaState are
                // still passed to guardarSolicitud either way.
                if (solicitud == null) {
                    ParaCuandoSelector(
                        paraCuandoState.value,
                        fechaState.value,
                        { paraCuandoState.value = it },
                        { fechaState.value = it }
                    )
                }

                // The ask-my-network section needs a new solicitud, the redFase2 remote flag and a
                // visible publication. onSubmit checks the same three conditions again, so a
                // switch left on while the section is hidden is ignored.
                if (solicitud == null && remoteConfigState.value.redFase2 && publication.visible) {
                    // Preview toggle local to this section. It resets when the section leaves
                    // composition.
                    val mostrarVistaPrevia = remember { mutableStateOf(false) }
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.04f))
                            .padding(14.dp)
                            .testTag("solicitud.preguntarleAMiRed"),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(modifier = Modifier.weight(1f).padding(end = 8.dp)) {
                                // A null titulo is passed to formatText as an empty string, so the
                                // text row is still laid out.
                                Text(
                                    text = formatText(publication.titulo ?: ""),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                                val sub = publication.sub
                                if (sub != null) {
                                    Text(
                                        text = formatText(sub),
                                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                        fontSize = 12.sp
                                    )
                                }
                            }
                            // The switch writes preguntarRedState directly. That value is only
                            // read at submit time, through the gated preguntarRed.
                            Switch(
                                checked = preguntarRedState.value,
                                onCheckedChange = { preguntarRedState.value = it }
                            )
                        }
                        // The preview button and privacy note appear only while the switch is on.
                        if (preguntarRedState.value) {
                            TextButton(onClick = { mostrarVistaPrevia.value = !mostrarVistaPrevia.value }) {
                                Text("Ver vista previa")
                            }
                            if (mostrarVistaPrevia.value) {
                                val vistaPrevia = publication.vistaPrevia
                                // If vistaPrevia is null, the button still toggles
                                // mostrarVistaPrevia but nothing extra is drawn.
                                if (vistaPrevia != null) {
                                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                        Text(
                                            text = vistaPrevia.negrita,
                                            fontSize = 13.sp,
                                            fontWeight = FontWeight.Medium
                                        )
                                        val cita = vistaPrevia.cita
                                        if (cita != null) {
                                            Text(
                                                text = cita,
                                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                                fontSize = 12.sp
                                            )
                                        }
                                        Text(
                                            text = vistaPrevia.pregunta,
                                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                            fontSize = 12.sp
                                        )
                                    }
                                }
                            }
                            val privacidad = publication.privacidad
                            if (privacidad != null) {
                                Text(
                                    text = formatText(privacidad),
                                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                                    fontSize = 11.sp
                                )
                            }
                        }
                    }
                }

                // The error is read into a local so that the null check and the Text use the same
                // value.
                val error = errorState.value
                if (error != null) {
                    Text(
                        text = error,
                        color = MaterialTheme.colorScheme.error,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                // Keyed on the non-state parameters, so the lambda is rebuilt when any of them
                // change. Form values are read through .value when the lambda runs, so it always
                // submits the latest input without being recreated on each keystroke.
                val onSubmit: () -> Unit = remember(
                    solicitud, viewModel, userId, onDone, navigator, context, remoteConfigState, publication, appContext
                ) {
                    {
                        // Example: selection "otra" with "Fotografía" typed sends "Fotografía",
                        // while selection "dj" sends "dj".
                        val categoria = if (categoriaSelection.value == "otra") categoriaOtraState.value
                        else categoriaSelection.value
                        val preguntarRed = solicitud == null && remoteConfigState.value.redFase2 &&
                            publication.visible && preguntarRedState.value
                        // Clears any earlier error and sets submitEnabledState, which the button
                        // below shows as its loading state with no text.
                        errorState.value = null
                        submitEnabledState.value = true
                        navigator.launch {
                            // conAsistente takes its value from aiLoadingState at the moment of
                            // submission.
                            val resultError = viewModel.guardarSolicitud(
                                context = context,
                                solicitud = solicitud,
                                userId = userId,
                                titulo = necesidadState.value,
                                descripcion = detallesState.value,
                                categoria = categoria,
                                canton = cantonState.value,
                                presupuesto = presupuestoState.value,
                                modalidad = modalidadState.value,
                                paraCuando = paraCuandoState.value,
                                fecha = fechaState.value,
                                conAsistente = aiLoadingState.value,
                                preguntarRed = preguntarRed,
                                appContext = appContext
                            )
                            // The loading flag drops once the call returns, whether it succeeded
                            // or failed, so the button label comes back.
                            submitEnabledState.value = false
                            if (resultError != null) {
                                errorState.value = resultError
                            } else {
                                // On success, publishingState records whether the network was
                                // asked, and filtersState is cleared before onDone hands control
                                // back. On error, the form stays open with the message shown
                                // above.
                                publishingState.value = preguntarRed
                                filtersState.value = false
                                onDone()
                            }
                        }
                    }
                }

                // Submits when a save is requested from outside the form
                LaunchedEffect(isSavingState.value) {
                    if (isSavingState.value) {
                        isSavingState.value = false
                        onSubmit()
                    }
                }

                // Passes a null text while submitting, so the loading indicator shows alone.
                // Otherwise the label follows edit or create mode.
                PrimaryButton(
                    text = if (submitEnabledState.value) null
                    else if (solicitud != null) "Guardar cambios" else "Publicar solicitud",
                    loading = submitEnabledState.value,
                    onClick = onSubmit
                )

                if (solicitud != null) {
                    // Starts as null and is filled with solicitud.enCurso by the producer. The
                    // producer restarts only when solicitud.id changes, so a new enCurso value for
                    // the same id is not picked up here.
                    val enCurso by produceState<Boolean?>(initialValue = null, solicitud.id) {
                        value = solicitud.enCurso
                    }
                    // The caller's hasWorkInProgressState forces true. Otherwise the produced
                    // value is used, which may still be null on the first frame.
                    val trabajoEnCurso = if (hasWorkInProgressState.value) true else enCurso
                    when (trabajoEnCurso) {
                        // Delete does not act directly. It only raises exitFlagState, and ignores
                        // taps while a save is in flight.
                        false -> TextButton(
                            onClick = { if (!submitEnabledState.value) exitFlagState.value = true },
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text("Eliminar solicitud", color = MaterialTheme.colorScheme.error)
                        }
                        // When work is in progress, an explanatory note replaces the delete
                        // button, so no delete request can be raised from here.
                        true -> Text(
                            text = "Esta solicitud tiene un trabajo en curso. Para salir, us\u00e1 \u00abCancelar\u00bb: la otra parte tiene que aceptarlo.",
                            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                            fontSize = 12.sp
                        )
                        // While enCurso is still unknown, neither the button nor the note is
                        // shown, so a delete option never flashes before the state is known.
                        null -> {}
                    }
                }
            } else {
                // Reached when content is flagged as shown but the sheet is disabled. The slot is
                // drawn inside this Column with a default Modifier instead of the full-height one.
                onDismiss(Modifier, false)
            }
        }
    }
}
