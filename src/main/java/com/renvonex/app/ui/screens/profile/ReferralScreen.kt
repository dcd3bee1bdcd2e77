/*
 * Builds the invite screen from a single JSON answer: the user's code with copy and share actions,
 * the counters, the rules, an optional code-entry form and the invitee list. A LaunchedEffect
 * keyed on the user id and a reload counter hands the loading and response states to
 * NetworkInviteLoader. Each recomposition derives the header texts from that answer and the
 * current time. The retry button and a successful code entry both bump the counter, which restarts
 * the load. Copying the code also logs an analytics event through copiarCodigo.
 */
package com.renvonex.app.ui.screens.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.TextosFijosDeLaRed
import com.renvonex.app.ui.screens.red.InvitadosUi
import kotlinx.serialization.json.JsonArray
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import java.time.OffsetDateTime

/**
 * The route `referral` ("Invitá amigos": the settings' invite row, the network's invite buttons, the
 * share action when the user has no code yet). The tree holds its pieces, not the screen: the load
 * [NetworkInviteLoader] (`mi_red`), the header [TextosDeLaRed.cabeceraDeInvitar], the invitee rows
 * [TextosDeLaRed.filaDeInvitado] drawn by [InvitadosUi.TarjetaInvitado], the share action
 * [ShareInvitationAction] (0 WhatsApp, else the system share), the copy-code action (as
 * `LambdaDispatcher` kind 22), the code entry of the header's [com.renvonex.app.data.PonerCodigo] sent by
 * [ReferralApplyCoroutine] (its button label as `ProfileComposables4` case 7) and the texts of
 * [TextosFijosDeLaRed] ("Los textos de la pantalla de invitados"). This screen puts them together.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReferralScreen(userId: String, navController: NavController) {
    val context = LocalContext.current
    val loading = remember { mutableStateOf(true) }
    val failed = remember { mutableStateOf(false) }
    val response = remember { mutableStateOf<JsonObject?>(null) }
    // ReferralApplyCoroutine bumps it after a code is applied: the network is read again.
    val reload = remember { mutableIntStateOf(0) }
    val copied = remember { mutableStateOf(false) }
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val codigoEscrito = remember { mutableStateOf("") }
    val enviando = remember { mutableStateOf(false) }
    // Compose cancels the running load and starts a new one whenever userId or the reload counter
    // changes, so bumping the counter is the only way to read the network again.
    LaunchedEffect(userId, reload.intValue) { NetworkInviteLoader(userId, loading, failed, response) }

    val r = response.value
    // The header is rebuilt on every recomposition from the latest answer and the current time, as
    // an ISO-8601 string from OffsetDateTime.toString; it is null while there is no answer.
    val cabecera = r?.let { TextosDeLaRed.cabeceraDeInvitar(it, OffsetDateTime.now().toString()) }
    Scaffold(
        snackbarHost = { SnackbarHost(snackbar) },
        topBar = {
            TopAppBar(
                title = { Text(cabecera?.titulo ?: TextosFijosDeLaRed.INVITA_AMIGOS) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        // The first load shows the spinner; a reload keeps the last answer on screen.
        if (r == null && loading.value) {
            // The early return skips the rest of the Scaffold body, so nothing below runs without
            // an answer.
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            return@Scaffold
        }
        // Reaching this branch means loading ended with no usable answer, or the header could not
        // be built from it; both cases show the error text and a retry button.
        if (r == null || cabecera == null) {
            Column(
                Modifier.fillMaxSize().padding(padding).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(TextosFijosDeLaRed.ERROR_INVITAR, color = MaterialTheme.colorScheme.onSurfaceVariant)
                // Incrementing the counter changes the LaunchedEffect key, which runs
                // NetworkInviteLoader again.
                TextButton(onClick = { reload.intValue += 1 }) { Text(TextosFijosDeLaRed.REINTENTAR) }
            }
            return@Scaffold
        }
        // If the answer has no "codigo" field, this becomes empty text, so the row and the copy
        // button still render.
        val codigo = LeerRed.texto(r, "codigo").orEmpty()
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Column(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.04f)).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                InvitadosUi.EtiquetaMayuscula(TextosFijosDeLaRed.TU_CODIGO)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(codigo, Modifier.weight(1f).testTag("referral.codigo"), fontSize = 24.sp, fontWeight = FontWeight.Bold)
                    // The copied state is held with remember, so the label stays on the copied
                    // text until this screen leaves composition.
                    TextButton(onClick = { copiarCodigo(context, codigo); copied.value = true }) {
                        Text(if (copied.value) TextosFijosDeLaRed.COPIADO else TextosFijosDeLaRed.COPIAR)
                    }
                }
                // A fresh action is built on each tap and invoked immediately; the same header
                // feeds both share buttons.
                Button(onClick = { ShareInvitationAction(context, cabecera, 0).invoke() }, modifier = Modifier.fillMaxWidth()) {
                    Text(TextosFijosDeLaRed.COMPARTIR_WHATSAPP)
                }
                TextButton(onClick = { ShareInvitationAction(context, cabecera, 1).invoke() }, modifier = Modifier.fillMaxWidth()) {
                    Text(TextosFijosDeLaRed.COMPARTIR)
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each counter gets weight 1f, so the counters split the row evenly: with three
                // counters, each column takes a third of the width.
                cabecera.contadores.forEach { c ->
                    Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(c.valor, color = InvitadosUi.colorParaEtiqueta(MaterialTheme.colorScheme.onSurface, c.color),
                            fontSize = 20.sp, fontWeight = FontWeight.Bold)
                        Text(c.rotulo, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
                    }
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                val gran = cabecera.granInvitador
                // The progress is appended only when it is present: a title "X" with progress
                // "2/5" shows "X · 2/5", and with no progress it shows "X" alone.
                Text(gran.titulo + (gran.progreso?.let { " · $it" } ?: ""), fontWeight = FontWeight.Bold)
                Text(gran.texto, fontSize = 13.sp)
            }
            InvitadosUi.EtiquetaMayuscula(TextosFijosDeLaRed.COMO_SUMA)
            Text(cabecera.regla, fontSize = 13.sp)
            // The rule note, the inviter line, the code entry and the invitees' title are each
            // drawn only when the header holds them.
            cabecera.reglaNota?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp) }
            cabecera.meInvito?.let { Text(it, fontSize = 13.sp) }
            cabecera.ponerCodigo?.let { poner ->
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(poner.titulo, fontWeight = FontWeight.Bold)
                    Text(poner.cuerpo, fontSize = 13.sp)
                    OutlinedTextField(codigoEscrito.value, { codigoEscrito.value = it },
                        Modifier.fillMaxWidth().testTag("referral.poner_codigo"), singleLine = true)
                    // The button is disabled while a send is in flight or while the field is
                    // blank. While sending, its label is an ellipsis.
                    Button(
                        onClick = {
                            enviando.value = true
                            scope.launch {
                                // enviando is set to true before the launch so that a second tap
                                // cannot start another send. The callback passed here is what
                                // clears it, and the reload counter is handed over so the network
                                // can be read again after the send.
                                ReferralApplyCoroutine(codigoEscrito.value, snackbar, { enviando.value = false }, reload)
                            }
                        },
                        enabled = !enviando.value && codigoEscrito.value.isNotBlank(),
                    ) { Text(if (enviando.value) "\u2026" else poner.boton) }
                }
            }
            cabecera.ellos?.let { Text(it.titulo, fontSize = 13.sp) }
            InvitadosUi.EtiquetaMayuscula(TextosFijosDeLaRed.TUS_INVITADOS)
            // A missing or non-array "invitados" field yields an empty list, and any entry that is
            // not an object is dropped, so a malformed answer shows the empty-list text rather
            // than failing.
            val invitados = (r["invitados"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
            if (invitados.isEmpty()) {
                Text(TextosFijosDeLaRed.SIN_INVITADOS, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
            }
            // A single timestamp is shared by every invitee row, so all rows are worded against
            // the same moment.
            val ahora = OffsetDateTime.now().toString()
            invitados.forEach { inv ->
                InvitadosUi.TarjetaInvitado(TextosDeLaRed.filaDeInvitado(inv, ahora), LeerRed.texto(inv, "user_id"), false, null, null)
            }
        }
    }
}

/** Copies the code, as the restored copy action does (`LambdaDispatcher` kind 22: the clip, then the event). */
private fun copiarCodigo(context: Context, codigo: String) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("C\u00f3digo Nautilo", codigo))
    // The event is logged only after the clip has been set, tagged with the copy channel and the
    // invite screen as its source.
    InvitadosUi.registrarEvento("red_invitar_compartido", "canal" to "copiar_codigo", "desde" to "invitar")
}
