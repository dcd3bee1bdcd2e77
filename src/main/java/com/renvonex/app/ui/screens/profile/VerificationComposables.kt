/*
 * Builds the identity-verification screen and the pieces it draws, in Jetpack Compose.
 * VerificationScreen collects the view model's uiState and two flags from VerificacionDidit and
 * EsperaDeLaVerificacion. It also keeps the mode (PREGUNTANDO, DIDIT or CONFIRMAR), the picked
 * photo URIs and the submitting, error and paused state, and hands all of it to
 * IdentityVerificationContent inside a Scaffold. Several LaunchedEffects reload the view model
 * when userId changes, when a submission was just sent, or when the mode switches to CONFIRMAR.
 * VerificationStatusContent maps each ApprovalStatus to a card, four of the six through
 * VerificationStatusCard; ConfirmingVerification is the waiting view and DocumentPreview a
 * tappable photo slot.
 */
@file:JvmName("VerificationComposables")

package com.renvonex.app.ui.screens.profile

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.renvonex.app.data.ConfirmarNombre
import com.renvonex.app.data.EsperaDeLaVerificacion
import com.renvonex.app.data.TextosDeCamyEnLaApp
import com.renvonex.app.data.VerificacionDidit
import com.renvonex.app.data.VerificacionEnRevision
import com.renvonex.app.ui.screens.chat.CamyMood
import com.renvonex.app.ui.screens.chat.CamyProp
import com.renvonex.app.viewmodel.ApprovalStatus
import com.renvonex.app.viewmodel.IdentityVerificationViewModel
import mascot.CamyMessage
import theme.BrandColor
import theme.VerifiedBlue

/**
 * Draws a full-width rounded row tinted with color at 10% alpha: the date slot on the left, then
 * title above a dimmed 12sp body. The caller's number modifier starts the chain, so a testTag
 * passed in it lands on the whole row.
 */
@Composable
@JvmName("VerificationStatusCard") // the name its restart block (StatusCardRestartBlock) calls, unmangled
fun VerificationStatusCard(
    color: Color,
    title: String,
    body: String,
    number: Modifier = Modifier,
    date: @Composable () -> Unit,
) {
    // Order matters here: clip comes before background so the tint follows the 12dp corners, and
    // padding comes last so the content sits inside the tinted area.
    Row(
        modifier = number
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(color.copy(alpha = 0.1f))
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The slot is drawn first, so it sits to the left of the text and is centered vertically
        // with it.
        date()
        androidx.compose.foundation.layout.Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Text(
                body,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * The waiting view: a centered heading above a Camy message. mergeDescendants plus a polite live
 * region lets accessibility services announce the block as one unit when it appears, and the
 * testTag is how UI tests find it.
 */
@Composable
fun ConfirmingVerification() {
    androidx.compose.foundation.layout.Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 96.dp)
            .semantics(mergeDescendants = true) { liveRegion = LiveRegionMode.Polite }
            .testTag("verificacion.confirmando"),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            "Confirmando tu verificación…",
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        CamyMessage(
            mood = CamyMood.ESPERA,
            text = TextosDeCamyEnLaApp.verificando,
            smallText = TextosDeCamyEnLaApp.verificandoChico,
            prop = CamyProp.CAFECITO,
            testTag = "verificacion.camy",
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VerificationScreen(userId: String?, navController: NavHostController) {
    // viewModel() returns the instance owned by the current ViewModelStoreOwner, so the same state
    // is reused across recompositions rather than recreated.
    val vm: IdentityVerificationViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
    // Both forms are kept: the State object is passed down to IdentityVerificationContent, while
    // the delegated uiState is read here for status, documentName and confirmationResult.
    val verificationState = vm.uiState.collectAsState()
    val uiState by verificationState
    val context = androidx.compose.ui.platform.LocalContext.current
    // Held with remember rather than rememberSaveable, so a picked photo persists across
    // recompositions only while this composition lives.
    val documentUri = remember { mutableStateOf<Uri?>(null) }
    val selfieUri = remember { mutableStateOf<Uri?>(null) }
    // Keyed on userId, so the first load runs once and runs again only if a different userId
    // arrives.
    LaunchedEffect(userId) {
        vm.load(userId)
    }
    // The mode starts at PREGUNTANDO. It is shared by reference (modoState) with
    // IdentityVerificationChecker and IdentityVerificationContent, so either can change it.
    val modoState = remember { mutableStateOf(VerificacionDidit.Modo.PREGUNTANDO) }
    var modo by modoState
    LaunchedEffect(Unit) {
        // Runs once on first composition; a non-null mode from modoAlVolver replaces the starting
        // one, and null keeps PREGUNTANDO.
        VerificacionDidit.modoAlVolver()?.let { modo = it }
    }
    val submitting = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    var openingDidit by remember { mutableStateOf(false) }
    // Raised when remote config pauses the manual check (IdentityVerificationChecker).
    val paused = remember { mutableStateOf(false) }
    // Reruns on every mode change. openingDidit becomes true only for DIDIT and false for the
    // other two modes, and the checker is handed the shared mode and paused states each time.
    LaunchedEffect(modo) {
        openingDidit = modo == VerificacionDidit.Modo.DIDIT
        IdentityVerificationChecker(modoState, paused)
    }
    val scope = rememberCoroutineScope()
    // Together with enCurso, this tells the screen that a submission may still be in flight even
    // though the loaded status does not show it yet.
    val recienEnviada by VerificacionDidit.recienEnviada.collectAsState()
    val enCurso by EsperaDeLaVerificacion.enCurso.collectAsState()
    // Reloads only when recienEnviada is true; when it drops back to false the effect reruns but
    // does nothing.
    LaunchedEffect(recienEnviada, userId) {
        if (recienEnviada) vm.load(userId)
    }
    val esperando = recienEnviada || enCurso
    // While a submission is still being processed and no review status exists yet, show the confirming screen
    val showConfirming = esperando && when (uiState.status) {
        // Example: with recienEnviada true and status NOT_SUBMITTED, the confirming view shows;
        // once a reload returns PENDING, showConfirming turns false and the form draws the PENDING
        // card.
        ApprovalStatus.NOT_SUBMITTED, ApprovalStatus.RECIEN_ENVIADA -> true
        ApprovalStatus.PENDING, ApprovalStatus.APPROVED, ApprovalStatus.REJECTED, ApprovalStatus.NO_SE_PUDO -> false
    }
    val confirmando = modo == VerificacionDidit.Modo.CONFIRMAR
    // CONFIRMAR counts as a Didit mode too, so confirmando implies enDidit.
    val enDidit = modo == VerificacionDidit.Modo.DIDIT || confirmando
    // Given whether the status is RECIEN_ENVIADA and the loaded documentName, ConfirmarNombre
    // picks the view that the form receives.
    val vista = ConfirmarNombre.vista(
        uiState.status == ApprovalStatus.RECIEN_ENVIADA,
        uiState.documentName,
    )
    // Entering CONFIRMAR reloads the view model; leaving it triggers no load.
    LaunchedEffect(confirmando, userId) {
        if (confirmando) vm.load(userId)
    }
    // The from-profile flag is consumed once, when this screen first composes, and the remembered
    // value is reused afterwards.
    val vieneDelPerfil = remember { ConfirmarNombre.consumirVieneDelPerfil() }
    LaunchedEffect(confirmando) {
        // The from-profile mark is set only while confirming and when the screen was opened from
        // the profile; any other mode sets it back to false.
        ConfirmarNombre.marcarDesdePerfil(confirmando && vieneDelPerfil)
    }
    LaunchedEffect(uiState.confirmationResult) {
        // A confirmation result sends the screen back to PREGUNTANDO only while it is confirming;
        // a result that arrives in another mode leaves the mode unchanged.
        if (confirmando && uiState.confirmationResult != null) {
            modo = VerificacionDidit.Modo.PREGUNTANDO
        }
    }
    // The photo slots launch the picker (PhotoPickerAction, a PickVisualMediaRequest). A pick shows in its slot; a
    // cancel (null) keeps the photo there.
    val documentLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { picked ->
        picked?.let { documentUri.value = it; vm.onDocumentCaptured(it) }
    }
    // Works like the document launcher but writes to selfieUri and reports through
    // onSelfieCaptured, so the two slots update independently.
    val selfieLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { picked ->
        picked?.let { selfieUri.value = it; vm.onSelfieCaptured(it) }
    }
    // The top bar has only a back button, which pops the navigation back stack; the title slot is
    // empty.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        // The confirming view replaces the rest entirely; otherwise the form draws the status card (enDidit picks its
        // wording and the Didit button over the manual two-photo upload).
        IdentityVerificationContent(
            padding, showConfirming, confirmando, enDidit, userId ?: "", navController, vista, vm, context,
            verificationState, scope, errorMessage, submitting, paused, modoState, documentLauncher, documentUri,
            selfieLauncher, selfieUri,
        )
    }
}

/**
 * A 180dp photo slot. With a uri it shows the image, cropped to fill the rounded box. With null it
 * shows an empty bordered box with an icon and the number text as a hint. Both branches share size
 * and shape, so the layout does not shift when a photo arrives, and tapping either one calls date.
 */
@Composable
fun DocumentPreview(uri: Uri?, number: String, date: () -> Unit) {
    if (uri != null) {
        coil.compose.AsyncImage(
            model = uri,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clip(RoundedCornerShape(14.dp))
                .clickable { date() },
            contentScale = ContentScale.Crop,
        )
    } else {
        // The empty state: a faint onSurface fill with a BrandColor border at 30% alpha. The
        // border uses the same 14dp shape as the clip so their corners line up.
        androidx.compose.foundation.layout.Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
                .border(1.5.dp, BrandColor.copy(alpha = 0.3f), RoundedCornerShape(14.dp))
                .clickable { date() },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            androidx.compose.material3.Icon(
                imageVector = io.sentry.config.a_2.x(),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = BrandColor,
            )
            Spacer(Modifier.height(10.dp))
            // The hint is padded 12dp on each side and centered, so longer text wraps inside the
            // box.
            androidx.compose.material3.Text(
                number,
                modifier = Modifier.padding(horizontal = 12.dp),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Picks the status card. A non-null compilation overrides the default title, body or reason for
 * PENDING, REJECTED and NO_SE_PUDO, while APPROVED ignores it. For PENDING with no compilation,
 * decodeInput picks the body: true gives "Lo está mirando una persona del equipo…", false gives
 * "Suele tardar <24h."
 */
@Composable
fun VerificationStatusContent(
    approvalStatus: ApprovalStatus,
    decodeInput: Boolean,
    compilation: VerificacionEnRevision.Estado? = null,
) {
    // Exhaustive over ApprovalStatus. NOT_SUBMITTED draws no card: the form around it
    // (IdentityVerificationContent) offers the check there.
    when (approvalStatus) {
        ApprovalStatus.NOT_SUBMITTED -> Unit
        // This state builds its own panel instead of using VerificationStatusCard. It shows a
        // spinner beside a two-line header, then a longer explanation, and has no testTag.
        ApprovalStatus.RECIEN_ENVIADA -> {
            androidx.compose.foundation.layout.Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(BrandColor.copy(alpha = 0.1f))
                    .padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = BrandColor,
                        strokeWidth = 2.dp,
                    )
                    androidx.compose.foundation.layout.Column {
                        Text("Recibimos tus datos", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                        Text(
                            "Ya está todo de tu parte. Esto tarda un par de minutos.",
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                            fontSize = 12.sp,
                        )
                    }
                }
                Text(
                    "Estamos confirmando el documento y la foto que acabás de dar. Si todo está en orden, el sello aparece solo en tu perfil. Si algo no cuadra, lo mira una persona y ahí sí tarda más.",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 12.sp,
                )
            }
        }
        // Orange card tagged verificacion.enRevision; the title and body each fall back
        // separately, so a compilation may override one and not the other.
        ApprovalStatus.PENDING -> {
            VerificationStatusCard(
                color = Color(0xFFFF9500),
                title = compilation?.titulo ?: "Identidad en revisión…",
                body = compilation?.cuerpo
                    ?: if (decodeInput) {
                        "Lo está mirando una persona del equipo. Te avisamos cuando esté."
                    } else {
                        "Te avisamos cuando aprobemos. Suele tardar <24h."
                    },
                number = Modifier.testTag("verificacion.enRevision"),
                date = { Icon(Icons.Filled.Info, contentDescription = null, tint = Color(0xFFFF9500)) },
            )
        }
        // Fixed wording with the VerifiedBlue tint and no testTag.
        ApprovalStatus.APPROVED -> {
            VerificationStatusCard(
                color = VerifiedBlue,
                title = "ID Verificado",
                body = "Tu cuenta tiene el badge azul.",
                date = { Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = VerifiedBlue) },
            )
        }
        // Red card whose body is compilation.motivo when present; the title always stays
        // "Rechazada".
        ApprovalStatus.REJECTED -> {
            VerificationStatusCard(
                color = Color(0xFFFF3B30),
                title = "Rechazada",
                body = compilation?.motivo
                    ?: "No pudimos verificarte. Probá de nuevo con buena luz y con tu documento a mano.",
                number = Modifier.testTag("verificacion.rechazada"),
                date = { Icon(Icons.Filled.Close, contentDescription = null, tint = Color(0xFFFF3B30)) },
            )
        }
        // Uses the same orange as PENDING but with a warning icon; title and body fall back
        // separately from compilation, as in PENDING.
        ApprovalStatus.NO_SE_PUDO -> {
            VerificationStatusCard(
                color = Color(0xFFFF9500),
                title = compilation?.titulo ?: "No pudimos verificar tu identidad",
                body = compilation?.cuerpo
                    ?: "Podés intentar de nuevo con buena luz.",
                number = Modifier.testTag("verificacion.noSePudo"),
                date = { Icon(Icons.Filled.Warning, contentDescription = null, tint = Color(0xFFFF9500)) },
            )
        }
    }
}

/** A Boolean state's value, as ProfileGuardAction reads it before launching the photo picker: [ProfileServiceScreens.readFlag]. */
fun readBoolean(state: androidx.compose.runtime.MutableState<Boolean>): Boolean = ProfileServiceScreens.readFlag(state)
