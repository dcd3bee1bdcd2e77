/*
 * Shows one barrio screen from a set of remembered states: barrioLoader2 fills them from the id,
 * the link code or neither, and the composable picks one view from what they hold. A reload
 * counter reruns the loader and the board and is passed to the street, so retry, chat and join all
 * refresh through it; the board also has its own counter, which a new post bumps. The chat, when
 * open and loaded, takes the place of the ficha. Joining goes through launchInviteOnce, which
 * raises the join flag before the suspend join starts, so the ficha's buttons are disabled from
 * the very next frame.
 */
@file:JvmName("BarrioScreensKt2") // the callers name the file class BarrioScreensKt2

package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.BarrioDelLink
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/** Switches a loading flag of the barrio loader (barrioLoader2) on or off. */
internal fun configurarConexionCon(estado: MutableState<Boolean>, valor: Boolean) {
    estado.value = valor
}

/** Sets the barrio loader's "no barrio" flag (barrioLoader2). */
internal fun configurarResponderConexion(estado: MutableState<Boolean>, valor: Boolean) {
    estado.value = valor
}

/**
 * The barrio's own screen (route `red_barrio?id=&codigo=&pub=`, NavGraphRoutes case 12): loads the barrio by
 * its id, by the code of an invitation link, or, with neither, one's own or the ones nearby (barrioLoader2),
 * and shows its ficha (RedBarrios.pantallaDeFicha) with its board and its street (calleDelBarrio), or the nearby
 * list (RedBarrios.pantallaDeCerca).
 */
@Composable
fun BarrioDelLinkScreen(navController: NavController, id: String?, codigo: String?, pub: String?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Bumping this counter reruns the barrio load and the board load and is handed to the street;
    // retry, the chat's callback and a finished join each bump it.
    val recarga = remember { mutableIntStateOf(0) }
    // Starts true, so the first frame shows the spinner before the loader has run.
    val cargando = remember { mutableStateOf(true) }
    val aviso = remember { mutableStateOf<String?>(null) }
    val noExiste = remember { mutableStateOf(false) }
    val rechazado = remember { mutableStateOf<Boolean?>(null) }
    val pedido = remember { mutableStateOf<JsonObject?>(null) }
    val cerca = remember { mutableStateOf<JsonObject?>(null) }
    val barrio = remember { mutableStateOf<JsonObject?>(null) }
    val soyMiembro = remember { mutableStateOf<Boolean?>(null) }
    val hayRecomendados = remember { mutableStateOf(false) }
    val uniendo = remember { mutableStateOf(false) }
    val cambio = remember { mutableStateOf<RedBarrios.CambioDeBarrio?>(null) }
    val tablero = remember { mutableStateOf<JsonObject?>(null) }
    val avisoTablero = remember { mutableStateOf<String?>(null) }
    val recargaTablero = remember { mutableIntStateOf(0) }
    val chat = remember { mutableStateOf<JsonObject?>(null) }
    val enElChat = remember { mutableStateOf(false) }
    // Keyed on the route's id and code and the reload counter; the loader gets both the raw code
    // and BarrioDelLink.codigoValido's result for it.
    LaunchedEffect(id, codigo, recarga.intValue) {
        barrioLoader2(
            codigo, BarrioDelLink.codigoValido(codigo), id, context, cargando, aviso, noExiste, rechazado,
            pedido, cerca, barrio, soyMiembro, hayRecomendados,
        )
    }
    // The barrio's board (restored CargarTableroSuspend), once the barrio is loaded; the server shows it to its
    // neighbours only (tablero.visible).
    val barrioId = barrio.value.stringField("id")
    // Nothing loads until barrioId is non-null; the extra recargaTablero key lets a new post
    // reload only the board, without reloading the barrio.
    LaunchedEffect(barrioId, recarga.intValue, recargaTablero.intValue) {
        if (barrioId != null) CargarTableroSuspend(barrioId, tablero, avisoTablero).invoke(this)
    }
    // The barrio chat (one's own barrio's): loaded for its neighbours only (cargarChat), offered as the Chat tab
    // when the server has one (RedChatDelBarrio.hayPestana).
    val esVecino = barrio.value.stringField("soy_miembro") == "true"
    LaunchedEffect(barrioId, esVecino) { com.renvonex.app.ui.components.cargarChat(esVecino, chat) }
    redScaffold(RedBarrios.T.entradaTitulo, navController) {
        val chatDelBarrio = chat.value
        // The chat view needs all three: the flag, a loaded chat and a loaded barrio; if either is
        // missing, the ficha column shows even with the flag set.
        if (enElChat.value && chatDelBarrio != null && barrio.value != null) {
            TextButton(onClick = { enElChat.value = false }, modifier = Modifier.testTag("barrio.tab.ficha")) {
                // The way back is labelled with the ficha's own title, recomputed from the same
                // barrio and recommendation flag.
                Text(text = RedBarrios.pantallaDeFicha(barrio.value!!, hayRecomendados.value).titulo)
            }
            ChatScreen(chatDelBarrio, barrio.value.stringField("nombre").orEmpty()) { recarga.intValue++ }
            // Returning here keeps the ficha column out of the scaffold while the chat is shown.
            return@redScaffold
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
                .testTag("barrio.pantalla"),
        ) {
            val ficha = barrio.value
            val cercanos = cerca.value
            // The checks run in priority order: loading, then error, then not found, then the
            // ficha, then the nearby list. With none of them set, the column stays empty.
            if (cargando.value) {
                androidx.compose.material3.CircularProgressIndicator()
            } else if (aviso.value != null) {
                // The elvis is needed because a MutableState's value can't be smart-cast after the
                // null check above.
                Text(text = aviso.value ?: "", fontWeight = FontWeight.Bold)
                OutlinedButton(onClick = { recarga.intValue++ }) { Text(text = "Reintentar") }
            } else if (noExiste.value) {
                Text(text = RedBarrios.T.linkNoEncontrado)
            } else if (ficha != null) {
                val pantalla = RedBarrios.pantallaDeFicha(ficha, hayRecomendados.value)
                Text(text = pantalla.titulo, fontWeight = FontWeight.Bold, fontSize = 22.sp)
                // Absent lines are dropped, and the ones present keep this fixed order.
                listOfNotNull(pantalla.frase, pantalla.sub, pantalla.progreso, pantalla.anima, pantalla.linea).forEach {
                    Text(text = it, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f), fontSize = 14.sp)
                }
                pantalla.aviso?.let { Text(text = it, fontWeight = FontWeight.Medium) }
                // The Chat tab appears only when RedChatDelBarrio.hayPestana accepts the loaded
                // chat, so a null chat gives no tab.
                if (com.renvonex.app.data.RedChatDelBarrio.hayPestana(chatDelBarrio)) {
                    OutlinedButton(onClick = { enElChat.value = true }, modifier = Modifier.testTag("barrio.tab.chat")) {
                        Text(text = RedBarrios.Pestana.CHAT.texto)
                    }
                }
                pantalla.nota?.let { Text(text = it, fontSize = 13.sp) }
                // Joining (restored unirseBarrioSuspend): by the link's code when there is one, else by the barrio's id;
                // a neighbour of another barrio is asked first (cambio) and moves only on "sí".
                val unirme: (Boolean) -> Unit = { conCambio ->
                    launchInviteOnce(
                        scope, uniendo, BarrioDelLink.codigoValido(codigo), ficha.stringField("id").orEmpty(), pantalla, context,
                        { recarga.intValue++ }, navController, cambio, conCambio,
                    )
                }
                (pantalla.botones + pantalla.enlaces).forEach { boton ->
                    Button(enabled = !uniendo.value, onClick = {
                        if (boton.destino != null) {
                            handleDeepLink(navController, boton.destino)
                        } else if (boton.accion == RedBarrios.AccionDeFicha.UNIRME) {
                            unirme(false)
                        }
                    }) { Text(text = boton.texto) }
                }
                // The board is rebuilt with the current instant on every recomposition, so its
                // time-based text follows the clock.
                tablero.value?.let { t ->
                    tableroDelBarrio(RedBarrios.pantallaDelTablero(t, java.time.Instant.now(), hayRecomendados.value), pantalla.titulo) {
                        recargaTablero.intValue++
                    }
                }
                avisoTablero.value?.let { Text(text = it, fontSize = 13.sp) }
                // The barrio's street: its neighbours, in the street sheet (calleDelBarrio).
                ficha.stringField("id")?.let { calleDelBarrio(it, pantalla.titulo, navController, recarga.intValue) }
                // Every way out of the dialog clears cambio first; only confirming then calls
                // unirme with conCambio set.
                cambio.value?.let { c ->
                    AlertDialog(
                        onDismissRequest = { cambio.value = null },
                        title = { Text(text = c.titulo) },
                        text = { Text(text = c.texto) },
                        confirmButton = { TextButton(onClick = { cambio.value = null; unirme(true) }) { Text(text = c.botonSi) } },
                        dismissButton = { TextButton(onClick = { cambio.value = null }) { Text(text = c.botonNo) } },
                    )
                }
            } else if (cercanos != null) {
                val pantalla = RedBarrios.pantallaDeCerca(cercanos)
                Text(text = pantalla.titulo, fontWeight = FontWeight.Bold, fontSize = 18.sp)
                // Each row navigates through handleDeepLink with its toque link when tapped.
                pantalla.filas.forEach { fila ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        modifier = Modifier.fillMaxWidth().clickable { handleDeepLink(navController, fila.toque) },
                    ) {
                        Text(text = fila.nombre, fontWeight = FontWeight.Medium)
                        Text(text = fila.distrito + " · " + fila.pill, fontSize = 13.sp)
                    }
                }
                pantalla.vacio?.let { Text(text = it) }
                // The no-place case adds its text and a button to its own destination below the
                // list.
                pantalla.sinLugar?.let { sinLugar ->
                    Text(text = sinLugar.texto)
                    Button(onClick = { handleDeepLink(navController, sinLugar.boton.destino) }) { Text(text = sinLugar.boton.texto) }
                }
            }
        }
    }
}

/**
 * The barrio's board ("Todo el barrio"): its posts, newest first, those of the district, and "Publicar", which
 * opens the post form (RedBarrios.hojaDePublicar: the kind, the text) and posts to one's barrio; [alPublicar]
 * reloads the board.
 */
@Composable
private fun tableroDelBarrio(t: RedBarrios.PantallaDelTablero, barrio: String, alPublicar: () -> Unit) {
    // Returns before any state is remembered, so a hidden board has no form, draft or error.
    if (!t.visible) return
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val abierta = remember { mutableStateOf(false) }
    // A new form starts on PREGUNTA, with empty text and no error.
    val tipo = remember { mutableStateOf(RedBarrios.TipoDePublicacion.PREGUNTA) }
    val texto = remember { mutableStateOf("") }
    val enviando = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    Text(text = RedBarrios.Pestana.TABLERO.texto, fontWeight = FontWeight.Bold, fontSize = 18.sp)
    // The publish button shows only when the board offers one, and each tap toggles the form open
    // or closed.
    t.botonPublicar?.let { boton -> OutlinedButton(onClick = { abierta.value = !abierta.value }) { Text(text = boton) } }
    if (abierta.value) {
        // Here barrio is the ficha's title, so the sheet is rebuilt only when that title changes.
        val hoja = remember(barrio) { RedBarrios.hojaDePublicar(barrio) }
        Text(text = hoja.titulo, fontWeight = FontWeight.Medium)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            RedBarrios.TipoDePublicacion.entries.forEach { opcion ->
                FilterChip(selected = tipo.value == opcion, onClick = { tipo.value = opcion }, label = { Text(text = opcion.texto) })
            }
        }
        OutlinedTextField(
            value = texto.value, onValueChange = { texto.value = it },
            placeholder = { Text(text = hoja.placeholders[tipo.value.valor].orEmpty()) },
            modifier = Modifier.fillMaxWidth().testTag("barrio.publicar.texto"),
        )
        Text(text = hoja.nota, fontSize = 12.sp)
        error.value?.let { Text(text = it, fontWeight = FontWeight.Medium) }
        // The button disables itself and clears the last error before the request, so a second tap
        // can't start another post.
        Button(enabled = !enviando.value, modifier = Modifier.testTag("barrio.publicar.boton"), onClick = {
            enviando.value = true
            error.value = null
            scope.launch {
                // The post is sent with the chosen type's valor, the draft text and null, and the
                // reply is read against the barrio title.
                val r = RedBarrios.resultadoDePublicar(RedBarriosApi.publicar(tipo.value.valor, texto.value, null), barrio)
                // The flag drops before the outcome is checked, so the button is enabled again
                // after both success and failure.
                enviando.value = false
                // On success the draft is cleared, the form closes and alPublicar bumps the
                // board's counter. On failure the form stays open with the server's notice, or the
                // generic error if there is none.
                if (r.tipo == RedBarrios.Resultado.Tipo.OK) {
                    showToast(context, r.aviso)
                    texto.value = ""
                    abierta.value = false
                    alPublicar()
                } else {
                    error.value = r.aviso ?: RedBarrios.T.errorGenerico
                }
            }
        }) { Text(text = hoja.boton) }
    }
    // Barrio posts come first, then the district's section under its own title, then the
    // empty-board note, if there is one.
    t.filas.forEach { fila -> filaDelTablero(fila) }
    t.delDistrito?.let { seccion ->
        Text(text = seccion.titulo, fontWeight = FontWeight.Medium)
        seccion.filas.forEach { fila -> filaDelTablero(fila) }
    }
    t.vacio?.let { Text(text = it.texto, fontSize = 13.sp) }
}

/**
 * Draws one post: a small header, the text, then the category and reply-count lines when present.
 */
@Composable
private fun filaDelTablero(fila: RedBarrios.FilaDePublicacion) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp), modifier = Modifier.fillMaxWidth()) {
        // Empty parts are left out before joining, so a tag "Pregunta" with an empty autor gives
        // just "Pregunta", and two empty parts give an empty line.
        Text(text = listOf(fila.tag, fila.autor).filter { it.isNotEmpty() }.joinToString(" · "), fontSize = 12.sp)
        Text(text = fila.texto)
        fila.categoria?.let { Text(text = it, fontSize = 12.sp) }
        fila.respuestas?.let { Text(text = it, fontSize = 12.sp) }
    }
}

/** Sets an int state (ResetStateAction3 bumps the barrio's reload counter with it). */
fun updateIntState(state: androidx.compose.runtime.MutableIntState, value: Int) {
    state.intValue = value
}

/**
 * Joins the barrio (restored unirseBarrioSuspend): the join flag goes up and the join runs in [scope] on the main
 * thread (toasts and navigation). The ficha's "Unirme" button and the change dialog's "sí" ([conCambio], after
 * clearing [cambio]: ProfileActionLauncher kind 6) call it, and CargarBarrioCoroutine, the join a link asks for.
 */
fun launchInviteOnce(
    scope: kotlinx.coroutines.CoroutineScope,
    uniendo: MutableState<Boolean>,
    codigo: String?,
    barrio: String,
    ficha: RedBarrios.PantallaDeFicha,
    context: android.content.Context,
    alUnirse: () -> Unit,
    navController: NavController,
    cambio: MutableState<RedBarrios.CambioDeBarrio?>,
    conCambio: Boolean,
) {
    // Raised at once, before the coroutine starts, so the buttons gated on uniendo disable on the
    // next frame. The flag itself is handed to unirseBarrioSuspend.
    uniendo.value = true
    scope.launch {
        unirseBarrioSuspend(codigo, conCambio, barrio, ficha, context, alUnirse, navController, cambio, uniendo)
    }
}
