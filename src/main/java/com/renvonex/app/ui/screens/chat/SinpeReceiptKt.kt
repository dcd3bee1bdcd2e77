// Compiled callers name this file's class SinpeReceiptKt.
@file:JvmName("SinpeReceiptKt")

package com.renvonex.app.ui.screens.chat

import app.ui.login.remoteStringOrDefault
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.renvonex.app.data.ComprobanteDeSinpe
import com.renvonex.app.data.RemoteConfig

// Accent colours of the SINPE receipt cards.
private val colorPurple = Color(0xFF9855FF)
private val colorPink = Color(0xFFFF00A5)

// The receipt viewer's retry counter starts here (reintento); ChatStateSetter 19, 20 read it.
const val defaultCount: Int = 0

// Launcher for the system photo picker; onResult gets the chosen image or null.
@Composable fun rememberPhotoPicker(onResult: (Uri?) -> Unit): ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?> {
    return rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { onResult(it) }
}

@Composable
fun PaymentReceiptSection(u: DealUiState, soloLectura: Boolean) {
    // Every read below goes through this receipt state: the chosen photo, the upload flag, the
    // last warning and the deal's receipt data.
    val chat = u.receiptSinpe

    // With no receipt data on the deal the section renders nothing at all, not even the upload
    // progress or the warning.
    val estado = chat.comprobante ?: return
    // Mine vs theirs by uid.
    val mios = estado.comprobantes.filter { it.subidoPor.equals(u.subtitle, ignoreCase = true) }
    // Collecting the remote config as state makes this composable recompose when the flag changes,
    // so the attach link can appear or vanish without leaving the screen.
    val remoteSinpe = RemoteConfig.state.collectAsState()
    // True only when the remote receipt flag is on and the deal's own prendida switch is set;
    // either one off hides the attach link.
    val becado = remoteSinpe.value.comprobanteSinpe && estado.prendida

    // Read once so the progress row and the attach-link check agree within one composition.
    val subiendo = chat.subiendoComprobante
    // A null result (picker dismissed) keeps the previously chosen photo. Any result clears
    // avisoComprobante.
    val abrirGaleria = rememberPhotoPicker {
        // The update is keyed by u.subtitle, the same value used to tell my receipts from the
        // other side's, so the change lands on this deal's section state.
        ChatViewModelCore.UpdateSinpeReceiptSection(u.subtitle) { s ->
            s.copy(comprobanteElegido = it ?: s.comprobanteElegido, avisoComprobante = null) }
    }
    // Holds the receipt whose viewer is open; null means closed. It is kept with remember, so it
    // survives recomposition but not recreation of the screen.
    var verComprobante by remember { mutableStateOf<ComprobanteDeSinpe.Comprobante?>(null) }

    // Mine: one row per receipt, with "view" and, when allowed, "remove".
    for (ticket in mios) {
        // Each of my receipts gets its own row, so two uploads by the same uid show two rows, each
        // with its own view and remove actions.
        Row(
            Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(colorPurple.copy(alpha = 0.06f))
                .padding(10.dp).testTag("papel.comprobante"),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Text(remoteStringOrDefault("Adjuntaste el comprobante del SINPE"),
                fontSize = 12.5.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            // Tapping only stores this ticket; the viewer itself is composed at the end of this
            // function.
            Text(remoteStringOrDefault("Ver el comprobante"),
                fontSize = 12.sp, fontWeight = FontWeight.Black, color = colorPurple,
                modifier = Modifier
                    .clickable(onClick = { verComprobante = ticket })
                    .testTag("papel.comprobante.ver"))
            // Removal is offered per receipt, as that receipt's puedoQuitar allows, and it is
            // independent of soloLectura.
            if (ticket.puedoQuitar) {
                // The removal goes straight to ChatViewModelCore with the deal key and this
                // ticket; nothing here asks for confirmation.
                Text(remoteStringOrDefault("Quitar la foto"),
                    fontSize = 12.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.error,
                    modifier = Modifier
                        .clickable(onClick = { ChatViewModelCore.RemoveSinpeReceipt(u.subtitle, ticket) })
                        .testTag("papel.comprobante.quitar"))
            }
        }
    }

    // Upload progress, the last failure and the attach link: only while editable.
    if (!soloLectura) {
        // The spinner follows the upload flag alone, without the remote flag or prendida, so an
        // upload already in flight stays visible if the flag is switched off.
        if (subiendo) {
            Row(Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(modifier = Modifier.size(14.dp), color = colorPurple, strokeWidth = 2.dp)
                Text(remoteStringOrDefault("Subiendo el comprobante…"), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
        }

        // The warning is shown whenever it is set, even when the attach link below is hidden;
        // choosing a new photo through this section's picker clears it.
        chat.avisoComprobante?.let { Text(it, fontSize = 11.5.sp, color = Color(0xFFFFA017), fontWeight = FontWeight.SemiBold) }

        // Only under the flag and only while none of mine is attached or uploading.
        if (becado && estado.puedeAdjuntar && mios.isEmpty() && !subiendo) {
            // Example: with the flag on, prendida set, puedeAdjuntar true, no receipt of mine and
            // no upload running, the link shows. If one receipt of mine is already attached, it
            // stays hidden even when that receipt can be removed.
            Text(remoteStringOrDefault("Adjuntar el comprobante del SINPE"),
                fontSize = 12.5.sp, fontWeight = FontWeight.Black, color = colorPurple,
                modifier = Modifier.clickable(onClick = {
                    abrirGaleria.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }).testTag("papel.comprobante.elegir"))
        }
    }

    // The viewer opens only when there is something to show.
    verComprobante?.let {
        // Passing true makes the viewer use its own-receipt title, and closing it resets
        // verComprobante to null, which removes the dialog.
        ReceiptViewer(it, u.description.orEmpty(), true) { verComprobante = null }
    }
}

/** Theirs, read-only: the first receipt uploaded by the other side, with a way to view it. */
@Composable
fun ReceiptFromOtherUser(u: DealUiState) {
    // Like PaymentReceiptSection, this renders nothing when the deal has no receipt data.
    val estado = u.receiptSinpe.comprobante ?: return
    // The match is case-insensitive. Example: with subtitle "X1" and receipts uploaded by "x1" and
    // "y2", "x1" counts as mine and is skipped, so "y2" is shown. If every receipt is mine,
    // nothing renders.
    val ajeno = estado.comprobantes.firstOrNull { !it.subidoPor.equals(u.subtitle, ignoreCase = true) } ?: return
    // A plain flag is enough because ajeno is picked again on every composition; the viewer always
    // shows whichever receipt is first at that moment.
    var verAjeno by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()
        .clip(RoundedCornerShape(10.dp))
        .background(colorPurple.copy(alpha = 0.06f))
        .padding(10.dp).testTag("papel.comprobante"),
        verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The placeholder is filled with the other side's description, or with an empty string
        // when that description is null.
        Text(remoteStringOrDefault("%@ adjuntó el comprobante del SINPE").replace("%@", u.description.orEmpty()),
            fontSize = 12.5.sp, fontWeight = FontWeight.Bold)
        Text(remoteStringOrDefault("Ver el comprobante"),
            fontSize = 12.sp, fontWeight = FontWeight.Black, color = colorPurple,
            modifier = Modifier.clickable(onClick = { verAjeno = true })
                .testTag("papel.comprobante.ver"))
        Text(remoteStringOrDefault("La captura no prueba que la plata llegó: confirmá cuando la veas en tu cuenta."),
            fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.testTag("papel.comprobante.revisa"))
    }
    if (verAjeno) {
        // Passing false makes the viewer title name the other side instead of saying it is mine.
        ReceiptViewer(ajeno, u.description.orEmpty(), false) { verAjeno = false }
    }
}

/** The prompt to attach the SINPE receipt: shown under the flag while attaching is
 *  allowed and none of mine is on the deal yet. */
@Composable
fun ReceiptAttachPrompt(u: DealUiState) {
    val chat = u.receiptSinpe
    val estado = chat.comprobante ?: return
    val remoteSinpe = RemoteConfig.state.collectAsState()
    // All three gates must pass: the remote flag, prendida and puedeAdjuntar. Failing any one of
    // them returns before the picker launcher is registered.
    if (!remoteSinpe.value.comprobanteSinpe || !estado.prendida || !estado.puedeAdjuntar) return
    // With a receipt of mine already attached there's nothing left to prompt.
    if (estado.comprobantes.any { it.subidoPor.equals(u.subtitle, ignoreCase = true) }) return

    // Like the picker in PaymentReceiptSection, a null result keeps the earlier choice. This one
    // leaves avisoComprobante as it is.
    val galeria = rememberPhotoPicker {
        ChatViewModelCore.UpdateSinpeReceiptSection(u.subtitle) { s -> s.copy(comprobanteElegido = it ?: s.comprobanteElegido) }
    }
    // One launch action shared by the first choose button and the change-photo link, so both open
    // the same image-only picker.
    val elegir = { galeria.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }
    Column(Modifier.fillMaxWidth()
        .clip(RoundedCornerShape(12.dp))
        .background(colorPurple.copy(alpha = 0.08f))
        .border(1.2.dp, colorPurple.copy(alpha = 0.35f), RoundedCornerShape(12.dp))
        .padding(12.dp).testTag("papel.comprobante"),
        verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(remoteStringOrDefault("Adjuntá el comprobante del SINPE"),
                fontSize = 13.sp, fontWeight = FontWeight.Black, modifier = Modifier.weight(1f))
            // This badge text is fixed and does not come from the remote strings.
            Text("Recomendado", fontSize = 10.sp, fontWeight = FontWeight.Bold, color = colorPurple,
                modifier = Modifier.clip(CircleShape).background(colorPurple.copy(alpha = 0.12f))
                    .padding(horizontal = 8.dp, vertical = 2.dp))
        }
        Text(remoteStringOrDefault("Si algo sale mal, es tu respaldo de que pagaste. Es opcional: si pagaste en efectivo, confirmá sin foto."),
            fontSize = 11.5.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        // The placeholder takes the other side's description, as in the other cards.
        Text(remoteStringOrDefault("Sólo lo ven vos y %@, y el equipo de Camarón si hay un reclamo. No va al chat.").replace("%@", u.description.orEmpty()),
            fontSize = 10.5.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)

        // States of the one photo in flight: uploading, chosen (with thumbnail), or none.
        val elegido = chat.comprobanteElegido
        // Uploading takes priority: if a photo is chosen and an upload is running, only the
        // spinner shows, and the change and remove links are hidden until the upload ends.
        if (chat.subiendoComprobante) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(modifier = Modifier.size(14.dp), color = colorPurple, strokeWidth = 2.dp)
                Text(remoteStringOrDefault("Subiendo el comprobante…"), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
        } else if (elegido != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                // The thumbnail is decoded at 256 px and kept out of Coil's disk cache, so the
                // chosen screenshot is not written to that cache just to draw a 52 dp preview.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(elegido)
                        .diskCachePolicy(CachePolicy.DISABLED).size(256).build(),
                    contentDescription = null, contentScale = ContentScale.Crop,
                    modifier = Modifier.size(52.dp).clip(RoundedCornerShape(8.dp)))
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(remoteStringOrDefault("Comprobante listo: se adjunta al confirmar"), fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    Row(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                        Text(remoteStringOrDefault("Cambiar la foto"), fontSize = 11.5.sp, fontWeight = FontWeight.Bold, color = colorPurple,
                            modifier = Modifier.clickable(onClick = { elegir() })
                                .testTag("papel.comprobante.elegir"))
                        // This only clears the chosen local photo in the section state; receipts
                        // already uploaded to the deal are not touched here.
                        Text(remoteStringOrDefault("Quitar la foto"), fontSize = 11.5.sp, fontWeight = FontWeight.Bold,
                            color = MaterialTheme.colorScheme.error,
                            modifier = Modifier.clickable(onClick = {
                                ChatViewModelCore.UpdateSinpeReceiptSection(u.subtitle) { s -> s.copy(comprobanteElegido = null) }
                            }).testTag("papel.comprobante.quitar"))
                    }
                }
            }
        } else {
            // With no photo chosen and no upload running, this pill is the only way to start
            // picking.
            Text(remoteStringOrDefault("Elegir la captura"), fontSize = 13.sp, fontWeight = FontWeight.Black, color = Color.White,
                modifier = Modifier.clip(CircleShape).background(colorPurple)
                    .clickable(onClick = { elegir() })
                    .padding(horizontal = 14.dp, vertical = 8.dp).testTag("papel.comprobante.elegir"))
        }

        // Why the last upload failed.
        chat.avisoComprobante?.let { Text(it, fontSize = 11.5.sp, color = Color(0xFFFFA017), fontWeight = FontWeight.SemiBold) }
    }
}

/**
 * Full-screen dialog for one receipt. It loads the image through ComprobanteDeSinpe.firmar, shows
 * a spinner, the image or an error with retry, and calls onCerrar to close. soyAdquirente only
 * switches the title.
 */
@Composable
internal fun ReceiptViewer(comprobante: ComprobanteDeSinpe.Comprobante,
                           description: String, soyAdquirente: Boolean, onCerrar: () -> Unit) {
    // Resolve the image URL for the receipt; a retry bumps reintento and runs it again.
    var firmada by remember(comprobante.path) { mutableStateOf<String?>(null) }
    // Both state values are keyed on comprobante.path, so showing a different receipt starts over
    // from a clean loading state.
    var error by remember(comprobante.path) { mutableStateOf(false) }
    var reintento by remember(comprobante.path) { mutableStateOf(0) }
    // The effect restarts when the path or the retry counter changes, cancelling any lookup still
    // running for the old key.
    LaunchedEffect(comprobante.path, reintento) {
        // Clearing the error first puts the box back on the spinner while a retry runs, because
        // firmada is still null after a failed attempt.
        error = false
        try {
            // A null result and a thrown exception end the same way: error is set and the retry
            // link appears.
            firmada = ComprobanteDeSinpe.firmar(comprobante.path)
            if (firmada == null) error = true
        } catch (_: Exception) { error = true }
    }
    // Turning off the platform default width lets the dialog fill the screen; a back press or a
    // dismiss calls onCerrar, the same as the Cerrar text.
    Dialog(onDismissRequest = onCerrar,
        properties = DialogProperties(usePlatformDefaultWidth = false)) {
        val morado = colorPurple
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
            .statusBarsPadding()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically) {
                Text("Cerrar", color = morado, fontSize = 14.sp,
                    modifier = Modifier.clickable(onClick = onCerrar).padding(12.dp))
            }
            // weight(1f) gives this column all the height left under the close row, and it scrolls
            // when the fixed 420 dp box plus the notices do not fit.
            Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 2.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(if (soyAdquirente) "Tu comprobante del SINPE" else remoteStringOrDefault("Comprobante que %@ adjuntó").replace("%@", description),
                    fontWeight = FontWeight.Black, fontSize = 16.sp)
                Box(Modifier.fillMaxWidth().height(420.dp)
                    .background(morado.copy(alpha = 0.06f), RoundedCornerShape(12.dp))
                    .testTag("sinpe.comprobante"),
                    contentAlignment = Alignment.Center) {
                    val url = firmada
                    // Order matters: a URL wins over the error flag, and the spinner shows only
                    // while there is neither. Example: at first both are empty, so the spinner
                    // shows; once firmar returns a URL, the image replaces it.
                    when {
                        url != null -> AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(url).diskCachePolicy(CachePolicy.DISABLED).build(),
                            contentDescription = "Comprobante del SINPE",
                            contentScale = ContentScale.Fit,
                            modifier = Modifier.fillMaxSize())
                        error -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text("No se pudo cargar el comprobante", fontSize = 13.sp, fontWeight = FontWeight.Bold,
                                color = MaterialTheme.colorScheme.onSurfaceVariant)
                            Spacer(Modifier.height(6.dp))
                            // Bumping reintento is what restarts the LaunchedEffect above; the
                            // path stays the same, so the state stays the same.
                            Text(remoteStringOrDefault("Reintentar"), fontSize = 13.sp, fontWeight = FontWeight.Black,
                                modifier = Modifier.clickable(onClick = { reintento++ }))
                        }
                        else -> CircularProgressIndicator(color = morado)
                    }
                }
                // What the screenshot does not prove.
                Text(remoteStringOrDefault("La captura no prueba la transferencia. Revísala en tu cuenta bancaria y confirmá que te entró. Él tiene el mismo aviso.").replace("%@", description),
                    fontSize = 11.5.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                // The placeholder is filled with the description passed in by the caller, which is
                // the other side's name in both callers.
                Text(remoteStringOrDefault("Sólo vos y %@, y el equipo de Camarón si hay un reclamo — no lo ve ningún banco ajeno.").replace("%@", description),
                    fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}
