/*
 * Renders and saves a user's tax profile in Compose, with the Java class for these top-level
 * declarations named FiscalProfileScreen. FiscalProfileScreen loads any saved profile through
 * PerfilFiscal.cargar and, when the remote selloHacienda flag is on, fetches the user's seal on
 * every resume. It also queries the registry when the ID changes and derives from all of that
 * whether a cédula photo is required. Saving goes through the top-level saveFiscalProfile, which
 * gets the screen's MutableState holders and writes saving and errorMessage back into them. It
 * uploads the photo to the "cedulas" bucket, then calls the upsert_tax_profile RPC, and deletes
 * the uploaded file if the RPC fails.
 */
@file:JvmName("FiscalProfileScreen")

package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.CameraAlt
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.renvonex.app.data.PerfilFiscal
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.SelloHacienda
import com.renvonex.app.data.SelloHaciendaServidor
import com.renvonex.app.data.model.TaxVerificationStatus
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.storage.storage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import theme.Amber
import theme.Danger
import theme.DangerDark
import theme.Outline
import theme.Success
import theme.SuccessDark
import java.util.Locale

@JvmField
val idTypes = listOf(
    CedulaTypeOption("fisica", "Física"),
    CedulaTypeOption("juridica", "Jurídica"),
    CedulaTypeOption("dimex", "DIMEX")
)
/**
 * Regime chips; raw goes into regime and p_regime, and desc is shown only under the chip that is
 * currently selected.
 */
private val regimes = listOf(
    RegimeOption("simplificado", "Régimen Simplificado", "Para la mayoría de quienes trabajan por su cuenta. Cuota fija trimestral."),
    RegimeOption("tradicional", "Régimen Tradicional", "Declaración de IVA y renta mensual/anual.")
)

// ¿A qué te dedicás? — actividades por categoría, cada una con su código.
val activityCodes = listOf(
    TaxActivity("7420", "Diseño gráfico y web", "🎨"),
    TaxActivity("6201", "Programación y software", "💻"),
    TaxActivity("4100", "Construcción y remodelación", "🏗️"),
    TaxActivity("8121", "Limpieza de edificios", "🧹"),
    TaxActivity("8610", "Salud y medicina", "🩺"),
    TaxActivity("8550", "Educación y tutorías", "📚"),
    TaxActivity("5610", "Gastronomía y catering", "🍽️"),
    TaxActivity("9602", "Peluquería y estética", "💇"),
    TaxActivity("4941", "Transporte y mensajería", "🚐"),
    TaxActivity("6920", "Contabilidad y finanzas", "📊"),
    TaxActivity("7110", "Arquitectura e ingeniería", "📐"),
    TaxActivity("7490", "Consultoría y asesoría", "💼"),
    TaxActivity("9000", "Arte y entretenimiento", "🎭"),
    TaxActivity("9609", "Otros servicios personales", "🔧")
)

// Cédula: o la foto ya elegida, o el área para subir el frente de la cédula.
// Tocar abre el selector para elegir otra.
@Composable
fun CedulaPhotoPicker(uri: Uri?, hasExisting: Boolean, onPick: () -> Unit) {
    // A chosen photo is shown as a cropped preview that stays clickable, so tapping it opens the
    // picker again to replace it.
    if (uri != null) {
        AsyncImage(
            model = uri,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(160.dp).clip(RoundedCornerShape(14.dp))
                .clickable { onPick() },
            contentScale = ContentScale.Crop
        )
    } else {
        // With no photo chosen, this placeholder of the same 160dp height and corner radius takes
        // the preview's place, so the layout does not jump when a photo arrives.
        Column(
            Modifier.fillMaxWidth().height(160.dp).clip(RoundedCornerShape(14.dp))
                .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
                .border(1.5.dp, Outline.copy(alpha = 0.3f), RoundedCornerShape(14.dp))
                .clickable { onPick() },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(Icons.Outlined.CameraAlt, contentDescription = null, modifier = Modifier.size(26.dp), tint = Outline)
            Spacer(Modifier.height(10.dp))
            // hasExisting only switches the prompt text; the caller passes hasProfile, so users
            // with a saved profile are asked to replace the photo rather than upload one.
            Text(
                if (hasExisting) "Tocá para reemplazar la foto"
                else "Tocá para subir foto del frente de tu cédula",
                modifier = Modifier.padding(horizontal = 12.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun FieldLabel(t: String) {
    Text(
        t, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp,
        fontWeight = FontWeight.Bold, letterSpacing = 1.sp
    )
}

@Composable
fun LabeledRow(emoji: String, label: String, value: String) {
    // Top alignment keeps the emoji and label on the first line when a long value wraps inside its
    // weighted column.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
        Text(emoji, fontSize = 13.sp)
        Text(
            label + ":", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        // weight(1f) gives the value all the width left after the emoji and label, so only the
        // value wraps.
        Text(value, modifier = Modifier.weight(1f), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
@JvmName("StatusCard") // called by its restart lambda, DeferredComposable
fun StatusCard(bg: Color, title: String, body: String, icon: @Composable () -> Unit) {
    // Shared card layout used by VerificationStatusBanner and ReviewResetCard; bg is the tinted
    // background, and the icon slot is drawn before the title and body column.
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(bg).padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon()
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(title, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Text(body, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
        }
    }
}

@Composable
fun InfoBlock(label: String, value: String) {
    // SpaceBetween pins the label to the left edge and the value to the right edge of the full
    // width.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
        Text(value, fontSize = 12.sp, fontWeight = FontWeight.Medium)
    }
}

// Orquestador: adjuntar la foto, consultar el padrón y guardar el perfil fiscal.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FiscalProfileScreen(userId: String, navController: NavController) {
    // Coroutines started here for the registry query and the save are cancelled when the screen
    // leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Each field that saveFiscalProfile needs is kept as a named MutableState plus a delegated
    // var, so the same holder can be handed to the top-level function and its writes show up here.
    val idTypeState = remember { mutableStateOf("fisica") }; var idType by idTypeState
    val cedulaState = remember { mutableStateOf("") }; var cedula by cedulaState
    val regimeState = remember { mutableStateOf("simplificado") }; var regime by regimeState
    val activityNameState = remember { mutableStateOf("") }; var activityName by activityNameState
    val businessNameState = remember { mutableStateOf("") }; var businessName by businessNameState
    val fiscalEmailState = remember { mutableStateOf("") }; var fiscalEmail by fiscalEmailState
    val activityCodeState = remember { mutableStateOf<String?>(null) }; var activityCode by activityCodeState
    val savingState = remember { mutableStateOf(false) }; var saving by savingState
    val errorMessageState = remember { mutableStateOf<String?>(null) }; var errorMessage by errorMessageState
    // Declared but never read or written by the code below.
    var attempts by remember { mutableIntStateOf(0) }
    // Verification status from the saved profile; null means no profile, and
    // VerificationStatusBanner then draws nothing.
    var status by remember { mutableStateOf<TaxVerificationStatus?>(null) }
    var statusMessage by remember { mutableStateOf<String?>(null) }
    val photoUriState = remember { mutableStateOf<Uri?>(null) }; var photoUri by photoUriState
    var loading by remember { mutableStateOf(true) }
    var showActivities by remember { mutableStateOf(false) }
    var hasProfile by remember { mutableStateOf(false) }
    // The cédula and type as last saved; they are compared with the edited values to decide
    // backToReview and sameIdentity.
    var savedCedula by remember { mutableStateOf<String?>(null) }
    var savedIdType by remember { mutableStateOf<String?>(null) }
    // Read from RemoteConfig's state flow, so flipping the flag recomposes the screen and restarts
    // the seal effect, which is keyed on it.
    val selloHacienda = RemoteConfig.state.collectAsState().value.selloHacienda
    var miSello by remember { mutableStateOf<SelloHacienda.MiSello?>(null) }
    // Three-valued: null when there is no seal or no hacienda field, true only when that field is
    // exactly "coincide", false otherwise.
    var haciendaMatch by remember { mutableStateOf<Boolean?>(null) }
    // The registry answer from the last onCedulaChanged query; it is only meaningful together with
    // storedMatches, which records the cédula and type it was asked for.
    var consulta by remember { mutableStateOf<SelloHacienda.Consulta?>(null) }
    var storedMatches by remember { mutableStateOf<Pair<String, String>?>(null) }
    var selloError by remember { mutableStateOf<String?>(null) }
    var showSello by remember { mutableStateOf(false) }
    // Bumped on each ON_RESUME so that it acts as a key that restarts the seal LaunchedEffect
    // below.
    var resumeCount by remember { mutableIntStateOf(0) }

    // Cada vuelta a primer plano vuelve a pedir el sello.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner so a new lifecycle owner gets a fresh observer, and the old one is
    // removed in onDispose.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) resumeCount++
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Re-runs when the user, the remote flag or resumeCount changes; a restart cancels the
    // previous fetch.
    LaunchedEffect(userId, selloHacienda, resumeCount) {
        // With the flag off nothing is fetched, so miSello and haciendaMatch keep their last
        // values, which start as null.
        if (!selloHacienda) return@LaunchedEffect
        try {
            val sello = SelloHaciendaServidor.miSello()
            miSello = sello
            // For example, hacienda "coincide" gives true, any other string gives false, and a
            // null seal or field gives null.
            haciendaMatch = sello?.hacienda?.let { it == "coincide" }
            selloError = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The failure message is shown under the cédula field; earlier seal values are left in
            // place.
            selloError = e.message
        }
    }

    // GetContent returns null when the user backs out, and that case leaves the current photo and
    // error untouched.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // A new photo clears the earlier error so the user is not shown a stale failure
            // message.
            photoUri = uri
            errorMessage = null
        }
    }

    // Runs once per userId; any failure from cargar is turned into null, so the form simply starts
    // empty.
    LaunchedEffect(userId) {
        runCatching { PerfilFiscal.cargar(userId) }.getOrNull()?.let { perfil ->
            hasProfile = true
            cedula = perfil.cedula
            idType = perfil.cedulaType
            savedCedula = perfil.cedula
            savedIdType = perfil.cedulaType
            regime = perfil.regime
            activityName = perfil.activityName.orEmpty()
            activityCode = perfil.activityCode
            businessName = perfil.businessName.orEmpty()
            fiscalEmail = perfil.fiscalEmail.orEmpty()
            status = perfil.verificationStatusEnum
            statusMessage = perfil.rejectReason
        }
        // Cleared whether or not a profile was found; until then the Scaffold shows only a
        // spinner, so the fields are not edited before the saved values land.
        loading = false
    }

    // These remember which cédula and type the last registry query was for, so that the same
    // identity is not queried twice.
    var consulted by remember { mutableStateOf(false) }
    var consultedCedula by remember { mutableStateOf<String?>(null) }
    var consultedIdType by remember { mutableStateOf<String?>(null) }

    // Consulta el padrón solo la primera vez o cuando cambia la identidad.
    suspend fun onCedulaChanged() {
        // The text field already keeps digits only; filtering again here makes the compared and
        // queried value digits-only on every call.
        val clean = cedula.filter { it.isDigit() }
        // The first call always counts as changed; after that it depends on whether
        // cambiaLaIdentidad reports a difference from the last queried pair.
        val changed = !consulted ||
            PerfilFiscal.cambiaLaIdentidad(consultedCedula, consultedIdType, clean, idType)
        // The pair is recorded before the remote call, so a following call with the same identity
        // will not query again even if this one is still running.
        consulted = true
        consultedCedula = clean
        consultedIdType = idType
        // The padronAPedido flag is read once from RemoteConfig's current value instead of being
        // collected, so a change to it only affects later calls.
        if (changed && RemoteConfig.state.value.padronAPedido) {
            // The answer and the (cédula, tipo) it belongs to feed SelloHacienda.deLaConsulta.
            consulta = SelloHaciendaServidor.consultar(clean, idType)
            storedMatches = clean to idType
        }
    }

    // Sube la foto (si corresponde) y guarda el perfil. Si el guardado falla,
    // la foto ya subida se borra.
    suspend fun saveFiscalProfile(withPhoto: Boolean): Boolean = saveFiscalProfile(userId, cedulaState, photoUriState, context,
        idTypeState, regimeState, activityCodeState, activityNameState, businessNameState, fiscalEmailState, savingState, errorMessageState, withPhoto)

    // Because the field keeps digits only, this equals cedula.length; at least 9 digits are needed
    // to submit.
    val digitCount = cedula.count { it.isDigit() }
    val emailOk = fiscalEmail.contains("@") && fiscalEmail.substringAfter("@").contains(".")
    val approved = status == TaxVerificationStatus.APPROVED
    // True when an approved profile is being edited to a different cédula or type; it shows the
    // warning card and is passed on to fotoObligatoria.
    val backToReview = approved &&
        PerfilFiscal.cambiaLaIdentidad(savedCedula, savedIdType, cedula, idType)
    // True when a saved profile exists and the cédula and type still match it; only then may the
    // stored seal stand in for the registry answer.
    val sameIdentity = hasProfile &&
        !PerfilFiscal.cambiaLaIdentidad(savedCedula, savedIdType, cedula, idType)
    // first and second are nullable match flags taken from the registry answer; deLaConsulta also
    // receives the pair the answer was fetched for and the current cédula and type.
    var matches = SelloHacienda.deLaConsulta(storedMatches, cedula, idType, consulta)
    // When the registry gives neither flag for an unchanged saved identity, the seal's didit field
    // and haciendaMatch are used instead, each true only when the value is "coincide".
    if (matches.first == null && matches.second == null && sameIdentity) {
        matches = Pair(miSello?.didit?.let { it == "coincide" }, haciendaMatch)
    }
    // Decides whether a photo must be attached; the result gates canSubmit, shows the picker and
    // chooses whether saveFiscalProfile uploads the photo.
    val fotoObligatoria = SelloHacienda.fotoObligatoria(
        approved, backToReview, selloHacienda, matches.first, matches.second
    )
    // When a photo is not required, an empty photoUri still counts as ready.
    val photoReady = photoUri != null || !fotoObligatoria
    // While saving is true the button stays disabled, which blocks a second submit until
    // saveFiscalProfile clears the flag.
    val canSubmit = digitCount >= 9 && emailOk && photoReady && !saving

    // The status banner is built as a lambda so the picker sits right below it; the picker appears
    // only when a photo is required or one has already been chosen.
    val statusSection: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            VerificationStatusBanner(status, statusMessage)
            if (fotoObligatoria || photoUri != null) {
                CedulaPhotoPicker(photoUri, hasProfile) { photoPicker.launch("image/*") }
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Perfil fiscal") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        if (loading) {
            // While loading, only a centred spinner fills the padded content area.
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            Column(
                Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                FieldLabel("CÉDULA")
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Changing the type re-checks the registry as soon as at least 9 digits are
                    // present, because the type is part of the identity.
                    idTypes.forEach { option ->
                        FilterChip(
                            selected = idType == option.raw,
                            onClick = {
                                idType = option.raw
                                if (cedula.length >= 9) scope.launch { onCedulaChanged() }
                            },
                            label = { Text(option.label) }
                        )
                    }
                }
                // Non-digit input is dropped as it is typed, and every edit that leaves 9 or more
                // digits starts another onCedulaChanged, which itself skips unchanged identities.
                OutlinedTextField(
                    value = cedula,
                    onValueChange = { input ->
                        cedula = input.filter { it.isDigit() }
                        if (cedula.length >= 9) scope.launch { onCedulaChanged() }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true
                )
                // Warns that changing the identity of an approved profile sends it back to review.
                if (backToReview) ReviewResetCard(Amber.copy(alpha = 0.1f))
                if (selloHacienda) {
                    selloError?.let { Text(it, fontSize = 12.sp, color = MaterialTheme.colorScheme.error) }
                }

                FieldLabel("RÉGIMEN")
                regimes.forEach { option ->
                    FilterChip(
                        selected = regime == option.raw,
                        onClick = { regime = option.raw },
                        label = { Text(option.label) }
                    )
                    if (regime == option.raw) {
                        Text(option.desc, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }

                FieldLabel("¿A QUÉ TE DEDICÁS?")
                // The saved activityCode is looked up in activityCodes; a code that is missing
                // from the list gives null, and the full chip list is then shown.
                val selected = activityCodes.firstOrNull { it.id == activityCode }
                if (selected != null) {
                    LabeledRow(selected.emoji, "Actividad", selected.name)
                    TextButton(onClick = { showActivities = !showActivities }) {
                        Text(if (showActivities) "Ocultar" else "Cambiar")
                    }
                }
                // With nothing selected the list is always shown; with a selection it appears only
                // after "Cambiar", and choosing an activity sets its code and name and closes the
                // list again.
                if (showActivities || selected == null) {
                    activityCodes.forEach { activity ->
                        FilterChip(
                            selected = activityCode == activity.id,
                            onClick = {
                                activityCode = activity.id
                                activityName = activity.name
                                showActivities = false
                            },
                            label = { Text(activity.emoji + " " + activity.name) }
                        )
                    }
                }

                OutlinedTextField(
                    value = businessName,
                    onValueChange = { businessName = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Nombre comercial") },
                    singleLine = true
                )
                OutlinedTextField(
                    value = fiscalEmail,
                    onValueChange = { fiscalEmail = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Correo fiscal") },
                    singleLine = true
                )

                statusSection()

                errorMessage?.let { Text(it, fontSize = 13.sp, color = MaterialTheme.colorScheme.error) }
                // saving is set before the coroutine starts, so the button turns disabled and
                // reads "Guardando…" right away.
                Button(
                    onClick = {
                        saving = true
                        errorMessage = null
                        scope.launch {
                            // Leaves the screen only on success; on failure saveFiscalProfile has
                            // already set errorMessage and cleared saving.
                            if (saveFiscalProfile(fotoObligatoria)) navController.popBackStack()
                        }
                    },
                    enabled = canSubmit,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(if (saving) "Guardando…" else "Guardar")
                }
            }
        }
    }
}

// FiscalProfileScreen's local saveFiscalProfile, top level in its compiled parameter order (javap) so the restored
// IdentityVerificationFlow and SaveFiscalProfileContinuation reach it; the local one hands on to it.
suspend fun saveFiscalProfile(
    userId: String, cedulaState: MutableState<String>, photoUriState: MutableState<Uri?>, context: Context,
    idTypeState: MutableState<String>, regimeState: MutableState<String>, activityCodeState: MutableState<String?>,
    activityNameState: MutableState<String>, businessNameState: MutableState<String>, fiscalEmailState: MutableState<String>,
    savingState: MutableState<Boolean>, errorMessageState: MutableState<String?>, withPhoto: Boolean
): Boolean {
    // Delegates over the caller's holders: the vals read the current values and the vars write
    // saving and errorMessage back to the screen.
    val cedula by cedulaState; val photoUri by photoUriState; val idType by idTypeState; val regime by regimeState
    val activityCode by activityCodeState; val activityName by activityNameState; val businessName by businessNameState
    val fiscalEmail by fiscalEmailState; var saving by savingState; var errorMessage by errorMessageState
    // Set only after the upload returns, so a failed upload never triggers the cleanup delete
    // below.
    var uploadedPath: String? = null
    return try {
        val clean = cedula.filter { it.isDigit() }
        // withPhoto false skips the upload even if a photo was chosen, and p_cedula_photo_path is
        // then sent as null.
        val uri = if (withPhoto) photoUri else null
        if (uri != null) {
            val timestamp = System.currentTimeMillis() / 1000
            // The path is the lowercased user id plus the time in seconds, for example
            // "abc/cedula-12345.jpg" for user "ABC" at second 12345.
            val path = userId.lowercase(Locale.ROOT) + "/cedula-" + timestamp + ".jpg"
            // Reading the content URI and uploading run on the IO dispatcher.
            withContext(Dispatchers.IO) {
                uploadCedulaPhoto(context, uri, path)
            }
            uploadedPath = path
        }
        // Trimmed text fields go to the RPC; activityCode and uploadedPath may be null and are
        // then sent as JSON null.
        val params = buildJsonObject {
            put("p_cedula", clean)
            put("p_cedula_type", idType)
            put("p_regime", regime)
            put("p_activity_code", activityCode)
            put("p_activity_name", activityName.trim())
            put("p_business_name", businessName.trim())
            put("p_fiscal_email", fiscalEmail.trim())
            put("p_cedula_photo_path", uploadedPath)
        }
        // The profile is written in one RPC call; any exception from it goes to the catch below
        // together with any upload failure.
        supabase.postgrest.rpc("upsert_tax_profile", params)
        saving = false
        true
    } catch (e: Exception) {
        // Cleared on both paths so the button becomes usable again.
        saving = false
        // On failure an uploaded photo is deleted; runCatching keeps a failed delete from hiding
        // the save error.
        uploadedPath?.let { path ->
            runCatching {
                withContext(Dispatchers.IO) {
                    supabase.storage.from("cedulas").delete(path)
                }
            }
        }
        // A missing message becomes the empty string, which matches neither check and falls
        // through to the generic error.
        val message = e.message?.lowercase(Locale.ROOT) ?: ""
        // The duplicate-profile text is chosen only when the lowercased message names "cedula" and
        // also contains "duplicate" or "23505"; any other failure gets the generic retry text.
        errorMessage = if (message.contains("cedula") &&
            (message.contains("duplicate") || message.contains("23505"))
        ) "Ya hay un usuario registrado con ese perfil fiscal. Si creés que es un error, contactá a soporte."
        else "No se pudo guardar. Intentá de nuevo."
        false
    }
}

/**
 * Reads the whole image into memory and uploads it to the "cedulas" bucket under the given path.
 */
private suspend fun uploadCedulaPhoto(context: Context, uri: Uri, path: String) {
    // A null stream from the content resolver becomes an exception, so saveFiscalProfile reports
    // it as a failed save; use closes the stream after reading.
    val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        ?: throw IllegalStateException("No se pudo leer la foto")
    supabase.storage.from("cedulas").upload(path, bytes)
}

@Composable
fun VerificationStatusBanner(status: TaxVerificationStatus?, message: String?) {
    // Chooses the card by status; dark theme only changes the background tint of the approved and
    // rejected cards.
    when (status) {
        // No status, meaning no saved profile, shows no card.
        null -> {}
        TaxVerificationStatus.PENDING -> StatusCard(
            Amber.copy(alpha = 0.1f),
            "En revisión",
            "Estamos revisando tu cédula. Suele tardar menos de 24 h."
        ) {
            Icon(Icons.Outlined.Info, contentDescription = null, tint = Amber)
        }
        TaxVerificationStatus.APPROVED -> {
            val color = if (isSystemInDarkTheme()) SuccessDark else Success
            StatusCard(
                color.copy(alpha = 0.1f),
                "Datos fiscales ✓",
                "Revisamos la foto de tu cédula y coincide con el número que declaraste."
            ) {
                Icon(Icons.Outlined.CheckCircle, contentDescription = null, tint = Success)
            }
        }
        // A non-blank reject reason is shown as "Motivo: …"; a null or blank reason falls back to
        // asking for a clear photo.
        TaxVerificationStatus.REJECTED -> {
            val color = if (isSystemInDarkTheme()) DangerDark else Danger
            StatusCard(
                color.copy(alpha = 0.08f),
                "Rechazado",
                if (!message.isNullOrBlank()) "Motivo: $message"
                else "Volvé a adjuntar una foto clara de tu cédula y reenviá."
            ) {
                Icon(Icons.Outlined.Warning, contentDescription = null, tint = Danger)
            }
        }
    }
}

@Composable
fun ReviewResetCard(bg: Color) {
    // Shown when backToReview is true; bg is supplied by the caller.
    StatusCard(
        bg,
        "Vuelve a revisión",
        "Si cambiás la cédula o su tipo, tu perfil vuelve a revisión y se saca «Datos fiscales ✓» hasta que lo aprobemos de nuevo. Adjuntá la foto de la cédula nueva."
    ) {
        Icon(Icons.Outlined.Refresh, contentDescription = null, tint = Amber)
    }
}
