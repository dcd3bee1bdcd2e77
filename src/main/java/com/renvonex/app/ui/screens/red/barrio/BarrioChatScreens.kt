/*
 * Renders a neighbourhood chat from a barrio JSON object and lets the user read, send and moderate
 * messages. ChatScreen builds the chat model once per barrio and stops early when the chat is off
 * or closed. It then loads the message list, polls it at the interval the list supplies, and marks
 * messages read only while the screen is at least STARTED. Each message becomes a row drawn by
 * MensajeRow, and a long press stores a menu in the single `accion` state, which then turns into
 * one dialog at a time. Sending and the confirmed moderation actions share the `ocupado` flag, so
 * a second tap is dropped while one operation is still running.
 */
@file:JvmName("BarrioChatScreens") // the Java callers name the file class BarrioChatScreens

package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.renvonex.app.data.ModerationStore
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.RedChatDelBarrioApi
import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.auth
import java.time.OffsetDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import reporte.ReportarDialogo
import tema.ColorAcento
import tema.ColorAviso
import tema.ColorPropio
import tema.ColorResaltado

/** Chat del barrio: lista de mensajes, compositor y moderación. */

@Composable
fun CerradoBanner(texto: String) {
    // A full-width, padded line of text with a fixed test tag. ChatScreen uses it both for the
    // Cerrado chat state and for a NoVisible closure reported by the loaded list.
    Text(
        text = texto,
        fontSize = 14.5.sp,
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
            .testTag("barrio.chat.cerrado")
    )
}

/**
 * Draws one chat row. CENTRO rows are centred, dimmed system text with no actions. All other rows
 * are bubbles at most 300dp wide, aligned to the end for YO and to the start otherwise, and only a
 * long press on a bubble calls onOpenActions.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MensajeRow(fila: RedChatDelBarrio.Fila, onOpenActions: () -> Unit) {
    // A CENTRO row whose texto is null draws nothing at all.
    if (fila.lado == RedChatDelBarrio.Lado.CENTRO) {
        fila.texto?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 12.5.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 8.dp)
                    .testTag("barrio.chat.sistema.${fila.id}")
            )
        }
        // Returning here keeps system lines out of the bubble layout below.
        return
    }
    // esYo decides both the alignment and the tint of the bubble.
    val esYo = fila.lado == RedChatDelBarrio.Lado.YO
    val tenue = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f)
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = if (esYo) Alignment.CenterEnd else Alignment.CenterStart
    ) {
        // Modifier order matters here. clip comes before background so the tint follows the
        // rounded corners. combinedClickable comes before padding so the long-press area covers
        // the padded bubble.
        Column(
            verticalArrangement = Arrangement.spacedBy(3.dp),
            modifier = Modifier
                .widthIn(max = 300.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(if (esYo) ColorPropio.copy(alpha = 0.12f) else Color.Black.copy(alpha = 0.1f))
                .combinedClickable(onClick = { }, onLongClick = onOpenActions)
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .testTag("barrio.chat.mensaje.${fila.id}")
        ) {
            // When the row has the insignia, the header gets a check mark and the verified label
            // appended, for example "Ana ✓ verificado".
            fila.cabecera?.let { cab ->
                Text(
                    text = if (fila.insignia) cab + " \u2713 " + RedChatDelBarrio.T.verificado else cab,
                    fontSize = 12.5.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            fila.cita?.let { cita ->
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.Black.copy(alpha = 0.12f))
                        .padding(6.dp)
                ) {
                    // The quoted author line is shown only when the quote carries an author.
                    cita.autor?.let { a ->
                        Text(
                            text = a,
                            fontSize = 11.5.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    // The quote falls back from extracto to noDisponible and then to an empty
                    // string, and is cut to two lines.
                    Text(
                        text = cita.extracto ?: cita.noDisponible ?: "",
                        color = tenue,
                        fontSize = 12.sp,
                        maxLines = 2
                    )
                }
            }
            // Media is shown as plain text above the message body.
            fila.media?.let { Text(text = it, fontSize = 13.sp) }
            fila.texto?.let { texto ->
                // Resalta en cada posición la coincidencia más larga de fila.resaltados.
                val anotado = buildAnnotatedString {
                    var i = 0
                    while (i < texto.length) {
                        // Empty strings are filtered out because startsWith("", i) matches at
                        // every index, and adding a length of zero to i would never end the loop.
                        val resaltado = fila.resaltados
                            .filter { it.isNotEmpty() && texto.startsWith(it, i) }
                            .maxByOrNull { it.length }
                        // A match is appended as one styled span and skipped whole, so later
                        // entries cannot match inside it.
                        if (resaltado != null) {
                            withStyle(SpanStyle(color = ColorResaltado, fontWeight = FontWeight.SemiBold)) {
                                append(resaltado)
                            }
                            i += resaltado.length
                            continue
                        }
                        // Where nothing matches, a single character is appended unstyled and the
                        // scan moves on by one.
                        append(texto[i])
                        i++
                    }
                }
                Text(
                    text = anotado,
                    modifier = Modifier.testTag("barrio.chat.texto.${fila.id}"),
                    fontSize = 14.5.sp,
                )
            }
            // The oculto notice is drawn in amber below the body.
            fila.oculto?.let {
                Text(
                    text = it,
                    modifier = Modifier.testTag("barrio.chat.oculto.${fila.id}"),
                    color = Color(0xFFF59E0B),
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * The whole chat screen. alRecargar receives the notice text whenever a send fails, so the caller
 * can react to it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("ChatScreen2") // JsonBlockContent calls it ChatScreen2
fun ChatScreen(
    barrio: JsonObject,
    barrioNombre: String,
    alRecargar: (String?) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The model is rebuilt only when barrio changes. The current time string is captured at that
    // moment, not on every recomposition.
    val chat = remember(barrio) {
        RedChatDelBarrio.pantallaDelChat(barrio, barrioNombre, OffsetDateTime.now().toString())
    }
    // Apagado shows nothing and Cerrado shows only the banner. In both cases no list state or
    // effects are created below.
    when (val estado = chat.estado) {
        RedChatDelBarrio.Estado.Apagado -> return // sin chat → vista vacía
        is RedChatDelBarrio.Estado.Cerrado -> {
            CerradoBanner(estado.texto)
            return
        }
        RedChatDelBarrio.Estado.Abierto -> Unit
    }

    // The list is keyed on barrio, so switching barrio resets it, seeded with the model's polling
    // interval. Most states below are not keyed on barrio and survive the switch, while silenciado
    // resets with it.
    var lista by remember(barrio) { mutableStateOf(RedChatDelBarrio.Lista(proximoMs = chat.sondeoMs)) }
    // Incrementing recargas restarts both loading effects. The retry button relies on this.
    var recargas by remember { mutableIntStateOf(0) }
    // The last id already reported as read. It is passed to marcarLeidoHasta, which returns null
    // when there is nothing new to report.
    var ultimoLeido by remember { mutableStateOf<String?>(null) }
    var texto by remember { mutableStateOf("") }
    var enviado by remember { mutableStateOf<String?>(null) }
    var respondiendoA by remember { mutableStateOf<RedChatDelBarrio.Fila?>(null) }
    var accion by remember { mutableStateOf<BarrioBase?>(null) }
    // The key of a send that has not succeeded yet. It is cleared only after a successful send, so
    // a retry can reuse it.
    var clave by remember { mutableStateOf<RedChatDelBarrio.Clave?>(null) }
    // Shared busy flag for sending and for the confirmed moderation actions.
    var ocupado by remember { mutableStateOf(false) }
    var avisoLocal by remember { mutableStateOf<String?>(null) }
    // Set from a Rejected send result and used to hide the composer locally.
    var silenciado by remember(barrio) { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Solo marca como leído mientras la pantalla está al menos en STARTED.
    suspend fun marcarLeido() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val hasta = RedChatDelBarrio.marcarLeidoHasta(lista, ultimoLeido)
            if (hasta != null) {
                ultimoLeido = hasta
                RedChatDelBarrioApi.marcarLeido(hasta)
            }
        }
    }

    // Ejecuta una acción si no hay otra en curso y cierra la acción abierta.
    fun ejecutar(op: suspend () -> Unit) {
        if (ocupado) return
        ocupado = true
        accion = null
        scope.launch {
            try {
                op()
            } finally {
                ocupado = false
            }
        }
    }

    // Loads the list on entry and again on each retry, then reports the read point.
    LaunchedEffect(barrio, recargas) {
        lista = RedChatDelBarrioApi.cargar(chat, lista)
        marcarLeido()
    }
    // Keyed on lista.cargada, this loop starts once a load succeeds and restarts if that flag
    // changes. esperaMs is read again on every turn, so each loaded list can set the next delay.
    // The loop ends only when the effect is cancelled.
    LaunchedEffect(barrio, recargas, lista.cargada) {
        if (!lista.cargada) return@LaunchedEffect
        while (true) {
            delay(lista.esperaMs)
            lista = RedChatDelBarrioApi.cargar(chat, lista)
            marcarLeido()
        }
    }
    // The newest message id, taken from the "id" field of the last message. Keying the scroll on
    // it means polls that bring nothing new leave the scroll position alone.
    val ultimoId = (lista.mensajes.lastOrNull()?.get("id") as? JsonPrimitive)?.content
    LaunchedEffect(ultimoId) {
        if (lista.mensajes.isNotEmpty()) {
            listState.animateScrollToItem(lista.mensajes.lastIndex)
        }
    }

    // A closure reported by the list overrides the open chat: Apagado hides everything, NoVisible
    // shows its banner, and null carries on.
    when (val cierre = lista.cierre) {
        RedChatDelBarrio.Cierre.Apagado -> return
        is RedChatDelBarrio.Cierre.NoVisible -> {
            CerradoBanner(cierre.texto)
            return
        }
        null -> Unit
    }

    // Before the first successful load, a missing notice means the load is still running, and a
    // present notice means it failed.
    if (!lista.cargada) {
        val aviso = lista.aviso
        if (aviso == null) {
            ChatCargando()
            return
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp)
                .testTag("barrio.chat.error"),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(text = aviso, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f))
            // Clearing the notice brings the spinner back during the retry, and recargas++
            // restarts the load effect.
            TextButton(onClick = {
                lista = lista.copy(aviso = null)
                recargas++
            }) {
                Text(RedChatDelBarrio.T.reintentar)
            }
        }
        return
    }

    // Rows are rebuilt only when the messages or the moderator title change. Messages for which
    // fila returns null are dropped.
    val filas = remember(lista.mensajes, chat.tituloDelModerador) {
        lista.mensajes.mapNotNull { RedChatDelBarrio.fila(it, chat.tituloDelModerador) }
    }

    Column(modifier = Modifier.fillMaxSize().testTag("barrio.chat")) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The rules and the contacts are joined with a single space into one line.
            Text(
                text = chat.reglas + " " + chat.contactos,
                modifier = Modifier.testTag("barrio.chat.reglas"),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 12.sp
            )
            // The pinned notice appears only when the model has one.
            chat.avisoFijado?.let { fijado ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(ColorAcento.copy(alpha = 0.08f))
                        .padding(10.dp)
                        .testTag("barrio.chat.avisoFijado")
                ) {
                    Text(
                        text = RedChatDelBarrio.T.avisoFijado,
                        color = ColorAcento,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(text = fijado, fontSize = 14.sp)
                }
            }
            (avisoLocal ?: lista.aviso)?.let { aviso ->
                Text(
                    text = aviso,
                    modifier = Modifier.testTag("barrio.chat.aviso"),
                    color = ColorAviso,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        // weight(1f) gives the list all the height left between the header and the composer.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A long press opens the action menu for that row.
            items(filas) { fila ->
                MensajeRow(fila) { accion = MenuFila(fila) }
            }
        }
        // The composer needs both the model's permission and no local silence. Otherwise the
        // model's silence banner is shown, or failing that the local notice.
        if (chat.compositorActivo && !silenciado) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
                    .testTag("barrio.chat.compositor"),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // While replying, the author's first name is shown, and cancel clears the reply
                // target.
                respondiendoA?.let { fila ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = RedChatDelBarrio.T.respondiendoA(RedBarrios.primerNombre(fila.autorNombre)),
                            modifier = Modifier
                                .weight(1f)
                                .testTag("barrio.chat.respondiendo"),
                            color = ColorAcento,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                        TextButton(onClick = { respondiendoA = null }) {
                            Text(RedChatDelBarrio.T.cancelar)
                        }
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Every edit passes through recortar with chat.maximoLetras before it is
                    // stored.
                    OutlinedTextField(
                        value = texto,
                        onValueChange = { nuevo -> texto = RedChatDelBarrio.recortar(nuevo, chat.maximoLetras) },
                        modifier = Modifier
                            .weight(1f)
                            .testTag("barrio.chat.texto"),
                        placeholder = { Text(chat.placeholder) },
                        maxLines = 5
                    )
                    // Besides the enabled check, onClick tests ocupado again before starting.
                    Button(
                        onClick = {
                            if (!ocupado) {
                                ocupado = true
                                avisoLocal = null
                                // The text and the reply target are captured at tap time, so edits
                                // made during the request do not change what is sent.
                                val cuerpo = texto
                                val cita = respondiendoA
                                enviado = cuerpo
                                // A retry of the same text and reply keeps its key, so the server stores it once.
                                val envio = RedChatDelBarrio.claveParaEnviar(clave, cuerpo, cita?.id) { java.util.UUID.randomUUID().toString() }
                                clave = envio
                                scope.launch {
                                    try {
                                        // The raw API answer is mapped to one of four outcomes.
                                        // Every outcome except Enviado carries a notice, which
                                        // becomes `error`.
                                        val resultado = RedChatDelBarrio.resultadoDeEscribir(RedChatDelBarrioApi.escribir(envio.texto, envio.id, envio.respondeA))
                                        val error = when (resultado) {
                                            is RedChatDelBarrio.ResultadoDeEscribir.Enviado -> null
                                            is RedChatDelBarrio.ResultadoDeEscribir.Pausa -> resultado.aviso
                                            is RedChatDelBarrio.ResultadoDeEscribir.Rechazado -> resultado.aviso
                                            is RedChatDelBarrio.ResultadoDeEscribir.SinInternet -> resultado.aviso
                                        }
                                        // On success the composer, reply target and key are
                                        // cleared. The sent message is merged into the list with
                                        // conElEnviado, the list is reloaded, and the read point
                                        // is reported.
                                        if (resultado is RedChatDelBarrio.ResultadoDeEscribir.Enviado) {
                                            texto = ""
                                            respondiendoA = null
                                            clave = null
                                            lista = RedChatDelBarrioApi.cargar(chat, RedChatDelBarrio.conElEnviado(lista, resultado.mensaje))
                                            marcarLeido()
                                        } else {
                                            // On failure the text, reply target and key are kept
                                            // for a retry. silenciado becomes true only for a
                                            // Rejected result flagged silenciado, and any other
                                            // failure sets it back to false.
                                            avisoLocal = error
                                            silenciado = (resultado as? RedChatDelBarrio.ResultadoDeEscribir.Rechazado)?.silenciado == true
                                            alRecargar(error)
                                        }
                                    } finally {
                                        // Runs after both outcomes, so the button becomes usable
                                        // again.
                                        enviado = null
                                        ocupado = false
                                    }
                                }
                            }
                        },
                        modifier = Modifier.testTag("barrio.chat.enviar"),
                        enabled = !ocupado && RedChatDelBarrio.puedeEnviar(texto, chat.compositorActivo)
                    ) {
                        Text(RedChatDelBarrio.T.enviar)
                    }
                }
            }
        } else {
            (chat.bannerSilencio ?: avisoLocal)?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .testTag("barrio.chat.silenciado"),
                    fontSize = 14.sp
                )
            }
        }
    }

    // Only one menu or dialog is shown at a time. Menu buttons replace accion with the next step
    // instead of closing it.
    when (val actual = accion) {
        null -> Unit
        is MenuFila -> ModalBottomSheet(onDismissRequest = { accion = null }) {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                // Choosing reply sets the composer's reply target and closes the sheet.
                TextButton(onClick = {
                    respondiendoA = actual.fila
                    accion = null
                }) { Text(RedChatDelBarrio.T.responder) }
                // The hide dialog is opened with ocultar set to true.
                TextButton(onClick = { accion = OcultarFila(actual.fila, true) }) {
                    Text(RedChatDelBarrio.T.ocultar)
                }
                TextButton(onClick = { accion = Silenciar(actual.fila) }) {
                    Text(RedChatDelBarrio.T.silenciar)
                }
                TextButton(onClick = { accion = ConfirmarAutor(actual.fila) }) {
                    Text(RedChatDelBarrio.T.bloquear)
                }
                TextButton(onClick = { accion = Reportar(actual.fila) }) {
                    Text(RedChatDelBarrio.T.reportar)
                }
            }
        }
        is OcultarFila -> AlertDialog(
            onDismissRequest = { accion = null },
            confirmButton = {
                TextButton(onClick = {
                    ejecutar {
                        // A toast shows the notice from the hide result, then the row is removed
                        // from the local list by its id.
                        mostrarToast(context, RedChatDelBarrio.resultadoDeOcultar(RedChatDelBarrioApi.ocultar(actual.fila.id, actual.ocultar)).aviso)
                        lista = RedChatDelBarrio.sinMensaje(lista, actual.fila.id)
                    }
                }) { Text(RedChatDelBarrio.T.confirmar) }
            },
            dismissButton = {
                TextButton(onClick = { accion = null }) { Text(RedChatDelBarrio.T.cancelar) }
            },
            title = { Text(RedChatDelBarrio.T.ocultarMensajeDe(actual.fila.autorNombre)) }
        )
        is Silenciar -> {
            // The dialog has no confirm button; each duration button acts directly. With a null
            // author id, a tap closes the dialog and clears the busy flag without a request.
            val autorId = actual.fila.autorId
            AlertDialog(
                onDismissRequest = { accion = null },
                confirmButton = { },
                dismissButton = {
                    TextButton(onClick = { accion = null }) { Text(RedChatDelBarrio.T.cancelar) }
                },
                title = { Text(RedChatDelBarrio.T.silenciarA(actual.fila.autorNombre)) },
                text = {
                    Column {
                        // One button for each entry in HORAS_DE_SILENCIO, labelled by
                        // textoDeHoras.
                        RedChatDelBarrio.HORAS_DE_SILENCIO.forEach { horas ->
                            TextButton(onClick = {
                                ejecutar { if (autorId != null) silenciarChatSuspend(autorId, horas, actual, context) }
                            }) { Text(RedChatDelBarrio.textoDeHoras(horas)) }
                        }
                    }
                }
            )
        }
        is ConfirmarAutor -> {
            val autorId = actual.fila.autorId.orEmpty()
            AlertDialog(
                onDismissRequest = { accion = null },
                confirmButton = {
                    TextButton(onClick = {
                        ejecutar {
                            // A toast shows the block result, then sinAutor removes that author's
                            // messages from the local list.
                            mostrarToast(context, RedChatDelBarrioApi.bloquear(autorId))
                            lista = RedChatDelBarrio.sinAutor(lista, autorId)
                        }
                    }) { Text(RedChatDelBarrio.T.bloquear) }
                },
                dismissButton = {
                    TextButton(onClick = { accion = null }) { Text(RedChatDelBarrio.T.cancelar) }
                },
                title = { Text(RedChatDelBarrio.T.bloquearA(actual.fila.autorNombre)) },
                text = { Text(RedChatDelBarrio.T.bloquearDetalle) }
            )
        }
        is Reportar -> {
            val fila = actual.fila
            val autorId = fila.autorId
            // Without an author id the report step closes immediately, during composition.
            if (autorId == null) {
                accion = null
            } else {
                val yo = supabase.auth.currentUserOrNull()?.id ?: ""
                // The arguments are passed by position: author id, current user id, the dismiss
                // callback, the author name, the content type for a barrio message, and the
                // message id.
                ReportarDialogo(
                    autorId,
                    yo,
                    { accion = null },
                    fila.autorNombre,
                    ModerationStore.ReportContentType.BARRIO_MENSAJE,
                    fila.id
                )
            }
        }
    }
}

/**
 * Shows a long toast only for text that is non-null and not blank. A null or blank result shows
 * nothing.
 */
fun mostrarToast(context: Context, texto: String?) {
    if (texto != null && !texto.isBlank()) {
        Toast.makeText(context, texto, Toast.LENGTH_LONG).show()
    }
}

/** The chat's first load (ChatScreen while the list is not loaded and has no notice). */
@Composable
fun ChatCargando() {
    // A centred progress spinner inside a full-width, padded box.
    Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        androidx.compose.material3.CircularProgressIndicator()
    }
}

/**
 * Reads a remembered Boolean state (the busy flag the restored chat dialog buttons pass on as
 * "ocupado" to launchBarrioTask): the getter of a `by remember { mutableStateOf(false) }` local.
 */
fun readBooleanState(state: androidx.compose.runtime.MutableState<*>): Boolean = state.value as Boolean
