@file:JvmName("BarrioScreensKt") // the Java callers name the class BarrioScreensKt

package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import borders.dashedBorder
import com.renvonex.app.data.BarrioDelLink
import com.renvonex.app.data.MiZonaEmbajador
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi
import com.renvonex.app.data.RedDeConfianza
import app.deeplink.NeighborhoodInvite
import app.deeplink.NetworkRoute
import app.deeplink.DeepLinkRouter
import app.deeplink.DeepLinkUrls
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import theme.Morado

/**
 * The zone screen. Its data is keyed on zonaId and the recarga counter, so every successful action
 * below reloads it by incrementing that counter. Three nullable holders (distritoNueva, comunidad,
 * pedido) each open one dialog while set, and that dialog closes when its holder is reset to null.
 */
@Composable
fun zonaBarrioScreen(zonaId: String?, navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Changing this counter changes a key of the LaunchedEffect, which cancels any running load
    // and starts a fresh barriosDeMiZona call.
    var recarga by remember { mutableIntStateOf(0) }
    // Set to true after the first answer and never set back, so the spinner shows only before the
    // first load; later reloads keep the old content on screen until zona changes.
    val cargado = remember { mutableStateOf(false) }
    val zona = remember { mutableStateOf<JsonObject?>(null) }
    val aviso = remember { mutableStateOf<String?>(null) }
    val distritoNueva = remember { mutableStateOf<String?>(null) }
    val comunidad = remember { mutableStateOf<RedBarrios.FilaDeComunidad?>(null) }
    val pedido = remember { mutableStateOf<RedBarrios.FilaDePedido?>(null) }
    LaunchedEffect(zonaId, recarga) {
        // The result is read twice with safe casts. An Ok answer sets zona and clears aviso, a
        // Fallo clears zona and sets the generic error, and any other answer leaves both null.
        val respuesta = RedBarriosApi.barriosDeMiZona(zonaId)
        zona.value = (respuesta as? RedDeConfianza.Respuesta.Ok)?.json
        aviso.value = (respuesta as? RedDeConfianza.Respuesta.Fallo)?.let { RedBarrios.T.errorGenerico }
        cargado.value = true
    }
    // Recomputed only when zona.value changes. It passes the current instant as an ISO-8601
    // string, so the model holds the time of the last load rather than updating on every
    // recomposition.
    val pantalla = remember(zona.value) { RedBarrios.pantallaDeLaZona(zona.value, java.time.Instant.now().toString()) }

    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .testTag("barrio.zona"),
    ) {
        // Three states: still loading, no usable model (the error text if a Fallo was seen,
        // otherwise the paused text), or the full model.
        if (!cargado.value) {
            redCargando()
        } else if (pantalla == null) {
            Text(
                text = aviso.value ?: RedBarrios.T.enPausa,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            )
        } else {
            Text(
                text = pantalla.sup,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 13.sp,
            )
            // The pending-requests section is optional. Each row can be approved at once, or
            // declined through the note dialog by storing the row in pedido.
            pantalla.pedidos?.let { pedidos ->
                Text(text = pedidos.titulo, fontWeight = FontWeight.Bold, fontSize = 17.sp)
                pedidos.filas.forEach { fila ->
                    Column(
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(Morado.copy(alpha = 0.08f))
                            .padding(12.dp),
                    ) {
                        Text(text = fila.texto, fontWeight = FontWeight.Medium)
                        fila.nota?.let {
                            Text(
                                text = it,
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                                fontSize = 13.sp,
                            )
                        }
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Button(onClick = {
                                scope.launch {
                                    // Approves with true and no note. On Ok the zone reloads and
                                    // the row drops out with the fresh data; any other answer only
                                    // toasts the paused text and leaves the row in place.
                                    if (RedBarriosApi.resolver(fila.id, true, null) is RedDeConfianza.Respuesta.Ok) {
                                        recarga++
                                    } else {
                                        showToast(context, RedBarrios.T.enPausa)
                                    }
                                }
                            }) {
                                Text(text = RedBarrios.T.cobPedidoAprobar)
                            }
                            // Declining does not call the server here; it opens the dialog further
                            // below, which sends the refusal with an optional note.
                            OutlinedButton(onClick = { pedido.value = fila }) {
                                Text(text = RedBarrios.T.cobPedidoNo)
                            }
                        }
                    }
                }
            }
            // Each district shows its name, an optional empty-state text, its community cards, and
            // an optional button that opens the new-community dialog for that district's id.
            pantalla.distritos.forEach { distrito ->
                Text(text = distrito.nombre, fontWeight = FontWeight.Bold, fontSize = 17.sp)
                distrito.vacio?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontSize = 14.sp,
                    )
                }
                // A tap on a card opens that community through handleDeepLink. A card button with
                // the CANCELAR_INVITACION action cancels the pending invitation directly, and any
                // other action opens the invite sheet for that community.
                distrito.filas.forEach { fila ->
                    comunidadCard(
                        fila,
                        onClick = { handleDeepLink(navController, RedBarrios.Destino.barrio(fila.id)) },
                        onBotones = { boton ->
                            if (boton.accion != RedBarrios.AccionDeComunidad.CANCELAR_INVITACION) {
                                comunidad.value = fila
                            } else {
                                scope.launch {
                                    // A missing invitacionId is sent as an empty string rather
                                    // than skipping the call; Ok reloads and anything else toasts.
                                    if (RedBarriosApi.cancelarInvitacion(fila.invitacionId.orEmpty()) is RedDeConfianza.Respuesta.Ok) {
                                        recarga++
                                    } else {
                                        showToast(context, RedBarrios.T.enPausa)
                                    }
                                }
                            }
                        },
                    )
                }
                distrito.boton?.let {
                    // The district id is stored, not its name; the name is looked up again when
                    // the dialog opens.
                    OutlinedButton(onClick = { distritoNueva.value = distrito.id }) { Text(text = it) }
                }
            }
            Text(
                text = pantalla.pie,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 12.sp,
            )
        }
    }

    // The district name comes from the current model by id. If a reload removed that district, the
    // dialog still opens, with an empty name.
    distritoNueva.value?.let { id ->
        val nombre = pantalla?.distritos?.firstOrNull { it.id == id }?.nombre ?: ""
        nuevaZonaDialog(
            id,
            nombre,
            alCerrar = { distritoNueva.value = null },
            alListo = {
                distritoNueva.value = null
                recarga++
            },
        )
    }

    // Finds the district whose filas contain the selected community. For example, a community
    // listed in the second district takes that district's nombre, and no match passes "".
    comunidad.value?.let { fila ->
        val nombre = pantalla?.distritos
            ?.firstOrNull { distrito -> distrito.filas.any { it.id == fila.id } }
            ?.nombre ?: ""
        vecinoDeConfianzaSheet(
            fila,
            nombre,
            onDismiss = { comunidad.value = null },
            onListo = {
                comunidad.value = null
                recarga++
            },
        )
    }

    // The decline dialog. Its note text is remembered per row id, so opening a different row
    // starts with an empty field.
    pedido.value?.let { fila ->
        val respuesta = remember(fila.id) { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { pedido.value = null },
            confirmButton = {
                TextButton(onClick = {
                    scope.launch {
                        // notaOpcional turns the typed text into the optional note argument. The
                        // dialog closes and the zone reloads only on Ok; otherwise it stays open
                        // with a toast so the user can retry.
                        if (RedBarriosApi.resolver(fila.id, false, RedBarrios.notaOpcional(respuesta.value)) is RedDeConfianza.Respuesta.Ok) {
                            pedido.value = null
                            recarga++
                        } else {
                            showToast(context, RedBarrios.T.enPausa)
                        }
                    }
                }) { Text(text = RedBarrios.T.cobPedidoNo) }
            },
            dismissButton = {
                TextButton(onClick = { pedido.value = null }) { Text(text = com.renvonex.app.data.RedChatDelBarrio.T.cancelar) }
            },
            title = { Text(text = fila.texto) },
            text = {
                OutlinedTextField(value = respuesta.value, onValueChange = { respuesta.value = it }, label = { Text(text = RedBarrios.T.cobPedidoNota(fila.nombre)) })
            },
        )
    }
}

/**
 * A two-step dialog. It first searches candidates for the community and lists them, then takes a
 * message for the chosen one and sends the invitation. The candidato holder picks the step:
 * setting it moves to the invite step, and clearing it returns to the search with the typed text
 * kept.
 */
@Composable
fun vecinoDeConfianzaSheet(
    comunidad: RedBarrios.FilaDeComunidad,
    zonaNombre: String,
    onDismiss: () -> Unit,
    onListo: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val texto = remember { mutableStateOf("") }
    val candidatos = remember { mutableStateOf<JsonObject?>(null) }
    val candidato = remember { mutableStateOf<RedBarrios.FilaDeCandidato?>(null) }
    val mensaje = remember { mutableStateOf("") }
    val enviando = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Runs once on open with the empty text and again on every change of the text. A new key
    // cancels the search in flight, and a non-Ok answer hides the list by setting candidatos to
    // null.
    LaunchedEffect(texto.value) {
        val respuesta = RedBarriosApi.candidatos(comunidad.id, texto.value)
        candidatos.value = (respuesta as? RedDeConfianza.Respuesta.Ok)?.json
    }
    // Only JSON accepted by hayBarrio is turned into a candidates model. Otherwise pantalla is
    // null, the title falls back to zonaNombre and no rows are listed.
    val pantalla = remember(candidatos.value) {
        candidatos.value
            ?.takeIf { RedBarrios.hayBarrio(it) }
            ?.let { RedBarrios.pantallaDeCandidatos(it, zonaNombre) }
    }
    val elegido = candidato.value
    if (elegido == null) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = onDismiss) { Text(text = RedBarrios.T.cerrar) }
            },
            title = { Text(text = pantalla?.titulo ?: zonaNombre) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Editing this field is what triggers each new candidates search.
                    OutlinedTextField(value = texto.value, onValueChange = { texto.value = it })
                    pantalla?.filas?.forEach { fila ->
                        TextButton(onClick = { candidato.value = fila }) { Text(text = fila.nombre) }
                    }
                }
            },
        )
    } else {
        // Title, note and button text of the invite step, rebuilt when a different candidate is
        // chosen.
        val invitar = remember(elegido) { RedBarrios.hojaDeInvitar(zonaNombre, elegido.nombre) }
        // While enviando is true, outside dismissal, cancel and confirm are all blocked, so the
        // step cannot be left or sent twice mid-request.
        AlertDialog(
            onDismissRequest = { if (!enviando.value) candidato.value = null },
            confirmButton = {
                TextButton(
                    enabled = !enviando.value,
                    onClick = {
                        enviando.value = true
                        error.value = null
                        scope.launch {
                            // The message is trimmed before sending. On success a toast names the
                            // candidate and onListo lets the caller close the sheet and reload; on
                            // failure the dialog stays open with an error line under the field.
                            val respuesta = RedBarriosApi.invitar(comunidad.id, elegido.id, mensaje.value.trim())
                            enviando.value = false
                            if (respuesta is RedDeConfianza.Respuesta.Ok) {
                                showToast(context, RedBarrios.T.invEnviada(elegido.nombre))
                                onListo()
                            } else {
                                error.value = RedBarrios.T.enPausa
                            }
                        }
                    },
                ) { Text(text = invitar.boton) }
            },
            dismissButton = {
                TextButton(enabled = !enviando.value, onClick = { candidato.value = null }) {
                    Text(text = com.renvonex.app.data.RedChatDelBarrio.T.cancelar)
                }
            },
            title = { Text(text = invitar.titulo) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(text = invitar.nota)
                    OutlinedTextField(value = mensaje.value, onValueChange = { mensaje.value = it })
                    error.value?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
                }
            },
        )
    }
}

/**
 * A card for one community. A MORADO_PUNTEADO border draws a dashed purple outline, and any other
 * value gets a light gray fill. A tap on the card calls onClick, and each listed button passes its
 * own BotonDeComunidad to onBotones.
 */
@Composable
fun comunidadCard(
    comunidad: RedBarrios.FilaDeComunidad,
    onClick: () -> Unit,
    onBotones: (RedBarrios.BotonDeComunidad) -> Unit,
) {
    val forma = RoundedCornerShape(14.dp)
    val borde = if (comunidad.borde == RedBarrios.Borde.MORADO_PUNTEADO) {
        Modifier.dashedBorder(1.5.dp, Morado, forma)
    } else {
        Modifier.background(Color.Gray.copy(alpha = 0.1f), forma)
    }
    // The border or fill comes before clip and clickable, so the ripple is clipped to the rounded
    // shape. Padding follows clickable, so the padded area is tappable too.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        modifier = Modifier
            .fillMaxWidth()
            .then(borde)
            .clip(forma)
            .clickable(onClick = onClick)
            .padding(12.dp)
            .testTag("barrio.zona." + comunidad.id),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives the name all the remaining width, which keeps the figure pinned to
            // the row's end.
            Text(
                text = comunidad.nombre,
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = comunidad.cifra,
                color = Morado,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        Text(
            text = comunidad.vecino,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            fontSize = 13.sp,
        )
        comunidad.botones.forEach { boton ->
            OutlinedButton(onClick = { onBotones(boton) }) { Text(text = boton.texto) }
        }
    }
}

/**
 * Wraps the zone screen in the red frame, titled with the communities title.
 */
@Composable
fun barrioScaffold(zonaId: String?, navController: NavController) {
    redScaffold(RedBarrios.T.cobTitulo, navController) {
        zonaBarrioScreen(zonaId, navController)
    }
}

/**
 * The invitation screen for the id taken from the route. cargarEstadoBarrio fills json, fallo,
 * aceptada and cargado. The model is then built from the JSON, the accepted flag and the current
 * time, and offers a title choice plus accept and reject. aviso, error and destino are set during
 * acceptance and change what the answers area shows.
 */
@Composable
fun invitacionScreen(zonaId: String, navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val recarga by remember { mutableIntStateOf(0) }
    val cargado = remember { mutableStateOf(false) }
    val json = remember { mutableStateOf<JsonObject?>(null) }
    val fallo = remember { mutableStateOf(false) }
    val aceptada = remember { mutableStateOf(false) }
    val mensaje = remember { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val aviso = remember { mutableStateOf<String?>(null) }
    val destino = remember { mutableStateOf<RedBarrios.BotonDeAviso?>(null) }
    val enviando = remember { mutableStateOf(false) }
    LaunchedEffect(zonaId, recarga) {
        // The invitation (the route's id) and whether one already is of its barrio (restored cargarEstadoBarrio).
        cargarEstadoBarrio(zonaId, json, fallo, aceptada, cargado)
    }
    // Rebuilt when the JSON or the is-of-its-barrio flag (aceptada, set by cargarEstadoBarrio) changes.
    val invitacion = remember(json.value, aceptada.value) {
        json.value?.let { RedBarrios.pantallaDeLaInvitacion(it, aceptada.value, java.time.Instant.now().toString()) }
    }
    redScaffold(RedBarrios.T.entradaTitulo, navController) {
        when {
            !cargado.value -> redCargando()
            // Without a model, a failed or missing load shows the paused text. Otherwise the
            // server's reason and mensaje fields are turned into a notice by RedBarrios.aviso.
            invitacion == null -> Text(
                text = if (fallo.value || json.value == null) RedBarrios.T.enPausa
                else RedBarrios.aviso(json.value.stringField("reason"), json.value.stringField("mensaje")),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            )
            else -> Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(20.dp).testTag("barrio.invitacion"),
            ) {
                Text(text = invitacion.titulo, fontWeight = FontWeight.Bold, fontSize = 17.sp)
                Text(text = invitacion.texto)
                Text(text = invitacion.queEs, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f), fontSize = 13.sp)
                invitacion.mensajeEncabezado?.let { Text(text = it, fontWeight = FontWeight.Medium) }
                invitacion.mensajeTexto?.let { Text(text = it) }
                Text(text = invitacion.vence, fontSize = 13.sp)
                // A closure received on screen (aviso) wins over the invitation's own and hides the answers.
                (aviso.value ?: invitacion.cerrada)?.let { Text(text = it, fontWeight = FontWeight.Medium) }
                // The answers appear only when the model has exactly two buttons and no closure
                // notice has arrived. The accept and reject buttons below index that list as 0 and
                // 1, which this size check guards.
                if (invitacion.botones.size == 2 && aviso.value == null) {
                    Text(text = invitacion.eleccionEtiqueta, fontWeight = FontWeight.Medium)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The chips act as one choice: tapping one stores its text in mensaje,
                        // replacing any earlier pick.
                        invitacion.opciones.forEach { opcion ->
                            androidx.compose.material3.FilterChip(
                                selected = mensaje.value == opcion,
                                onClick = { mensaje.value = opcion },
                                label = { Text(text = opcion) },
                            )
                        }
                    }
                    invitacion.nota?.let { Text(text = it, fontSize = 12.sp) }
                    error.value?.let { Text(text = it, fontWeight = FontWeight.Medium) }
                    // A follow-up button that navigates to its destino. Its holder is passed to
                    // the accept coroutine and cleared before each new attempt.
                    destino.value?.let { boton ->
                        Button(onClick = { handleDeepLink(navController, boton.destino) }) { Text(text = boton.texto) }
                    }
                    // Accepting (restored aceptarInvitacionCoroutine) needs one of the titles.
                    BarrioButton(text = invitacion.botones[0], tag = "barrio.invitacion.acepto", enabled = !enviando.value) {
                        // A null from tituloValido, when nothing is picked or the pick is
                        // rejected, shows the titulo_invalido error without calling the server.
                        val titulo = RedBarrios.tituloValido(mensaje.value)
                        if (titulo == null) {
                            error.value = RedBarrios.textoDeError("titulo_invalido")
                        } else {
                            // The old error and follow-up button are cleared first. enviando is
                            // not reset here; it is passed to the coroutine along with the other
                            // holders.
                            enviando.value = true
                            error.value = null
                            destino.value = null
                            scope.launch {
                                aceptarInvitacionCoroutine(zonaId, titulo, context, navController, json, error, destino, aviso, enviando)
                            }
                        }
                    }
                    BarrioOutlinedButton(text = invitacion.botones[1], enabled = !enviando.value) {
                        enviando.value = true
                        scope.launch {
                            // resultadoDeRechazar maps the server answer to a Resultado. OK toasts
                            // its aviso and leaves the screen; any other type re-enables the
                            // buttons and shows the aviso, or the generic error when the aviso is
                            // null.
                            val r = RedBarrios.resultadoDeRechazar(RedBarriosApi.rechazar(zonaId))
                            enviando.value = false
                            if (r.tipo == RedBarrios.Resultado.Tipo.OK) { showToast(context, r.aviso); navController.popBackStack() }
                            else error.value = r.aviso ?: RedBarrios.T.errorGenerico
                        }
                    }
                }
            }
        }
    }
}

/**
 * A dialog that creates a community in the given district. The name field feeds crear, and while
 * the request runs, closing and confirming are disabled. On success the caller's alListo closes
 * the dialog and reloads; on failure an error line stays inside the dialog.
 */
@Composable
fun nuevaZonaDialog(
    distritoId: String,
    distritoNombre: String,
    alCerrar: () -> Unit,
    alListo: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Texts for the dialog, rebuilt only when the district name changes.
    val nueva = remember(distritoNombre) { RedBarrios.pantallaDeNueva(distritoNombre) }
    val nombre = remember { mutableStateOf("") }
    val creando = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Closing is ignored while the community is being created.
    val cerrar: () -> Unit = remember { { if (!creando.value) alCerrar() } }
    // Confirm is enabled only when nothing is being created and the name is not blank, so a blank
    // name never reaches crear.
    AlertDialog(
        onDismissRequest = cerrar,
        confirmButton = {
            TextButton(
                enabled = !creando.value && nombre.value.isNotBlank(),
                onClick = {
                    creando.value = true
                    error.value = null
                    scope.launch {
                        // The name is trimmed both for the request and for resultadoDeCrear, which
                        // builds the success toast.
                        val respuesta = RedBarriosApi.crear(distritoId, nombre.value.trim())
                        creando.value = false
                        if (respuesta is RedDeConfianza.Respuesta.Ok) {
                            showToast(context, RedBarrios.resultadoDeCrear(respuesta, nombre.value.trim()).aviso)
                            alListo()
                        } else {
                            error.value = RedBarrios.T.enPausa
                        }
                    }
                },
            ) { Text(text = nueva.boton) }
        },
        dismissButton = {
            TextButton(enabled = !creando.value, onClick = alCerrar) { Text(text = com.renvonex.app.data.RedChatDelBarrio.T.cancelar) }
        },
        title = { Text(text = nueva.titulo) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(text = distritoNombre)
                // The field's label is the model's first campo, or empty when there are none.
                OutlinedTextField(
                    value = nombre.value,
                    onValueChange = { nombre.value = it },
                    label = { Text(text = nueva.campos.firstOrNull().orEmpty()) },
                )
                error.value?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
            }
        },
    )
}

/**
 * A card on the my-zone screen that lists one district's communities from the canton's zone data,
 * with a link to the full zone. A tap on any entry opens that community through handleDeepLink.
 */
@Composable
fun miZonaBarriosScreen(
    cantonId: String,
    distritoId: String,
    navController: NavController,
) {
    // The answer is reset when cantonId changes. distritoId is not a key, so a new district only
    // refilters the data already loaded, through comunidadesDe on each recomposition.
    val respuesta = remember(cantonId) { mutableStateOf<RedDeConfianza.Respuesta?>(null) }
    LaunchedEffect(cantonId) { respuesta.value = RedBarriosApi.barriosDeMiZona(cantonId) }
    // Before the answer arrives, and for any non-Ok answer, json is null; the card still renders,
    // built from pantallaDeLaZona with a null input.
    val json = (respuesta.value as? RedDeConfianza.Respuesta.Ok)?.json
    // A loaded answer without "ok": true shows nothing.
    if (json != null && json["ok"]?.toString() != "true") return
    val zona = remember(json) { RedBarrios.pantallaDeLaZona(json, java.time.Instant.now().toString()) }
    val comunidades = RedBarrios.comunidadesDe(distritoId, zona)

    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            .padding(14.dp)
            .testTag("miZona.barrios"),
    ) {
        Text(
            text = MiZonaEmbajador.T.barrios,
            modifier = Modifier.testTag("miZona.barrios.titulo"),
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // An empty list shows the empty-state text, and the loop below then adds nothing.
        if (comunidades.isEmpty()) {
            Text(
                text = MiZonaEmbajador.T.sinBarrios,
                modifier = Modifier.testTag("miZona.barrios.vacio"),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 14.sp,
            )
        }
        comunidades.forEach { comunidad ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { handleDeepLink(navController, RedBarrios.Destino.barrio(comunidad.id)) }
                    .padding(vertical = 4.dp)
                    .testTag("miZona.barrios." + comunidad.id),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = comunidad.nombre,
                        modifier = Modifier.weight(1f),
                        fontWeight = FontWeight.SemiBold,
                    )
                    Text(
                        text = comunidad.cifra,
                        color = Morado,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
                Text(
                    text = comunidad.vecino,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                    fontSize = 13.sp,
                )
            }
        }
        // The zone button appears only when a model exists, and it opens the zone route for
        // distritoId.
        if (zona != null) {
            OutlinedButton(
                onClick = { navController.navigate("red_barrio_zona/" + distritoId) },
            ) { Text(text = com.renvonex.app.data.EstadoDeLasZonas.T.verLaZona) }
        }
    }
}

/**
 * The entry card of the barrio feature. The whole card is tappable only when toque is set, and its
 * optional button goes to the button's own destino.
 */
@Composable
fun tarjetaEntradaCard(
    entrada: RedBarrios.TarjetaDeEntrada,
    navController: NavController,
) {
    var modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .clip(RoundedCornerShape(16.dp))
        .background(Morado.copy(alpha = 0.1f))
    // Clickable is added before the padding further down, so when a toque exists the padded area
    // also responds to taps.
    if (entrada.toque != null) {
        modifier = modifier.clickable { handleDeepLink(navController, entrada.toque) }
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        modifier = modifier
            .padding(14.dp)
            .testTag("barrio.tarjeta"),
    ) {
        Text(
            text = "\uD83C\uDFD8\uFE0F " + entrada.titulo,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
        )
        // The card's body text sits under the title, followed by its optional action button.
        Text(text = entrada.texto, fontSize = 14.sp)
        entrada.boton?.let { boton ->
            Button(onClick = { handleDeepLink(navController, boton.destino) }) { Text(text = boton.texto) }
        }
    }
}

fun handleDeepLink(navController: NavController, link: String?) {
    if (link == null) return
    val destino = DeepLinkRouter.parse(
        "renvonex",
        link.removePrefix("renvonex://").substringBefore("/"),
        link.removePrefix("renvonex://").split("/").drop(1),
        { null },
    )
    // This and the next check compare the whole string, so a trailing slash or an added query no
    // longer matches and falls through to the router's result.
    if (link == "renvonex://perfil/donde-vivis") {
        navController.navigate("donde_vivis")
        return@handleDeepLink
    }
    if (link == "renvonex://red/verificar") {
        navController.navigate("identity_verification")
        return@handleDeepLink
    }
    // A network route such as "barrio/abc" opens the neighborhood URL for id "abc".
    if (destino is NetworkRoute && destino.destination.startsWith("barrio/")) {
        navController.navigate(DeepLinkUrls.neighborhoodUrl(destino.destination.removePrefix("barrio/")))
        return@handleDeepLink
    }
    if (destino is NetworkRoute && destino.destination == "barrios") {
        navController.navigate(DeepLinkRouter.networkRoute(destino.destination))
        return@handleDeepLink
    }
    if (destino is NeighborhoodInvite) {
        // The invitation id is URI-encoded, so characters like "/" cannot split the route into
        // extra segments.
        navController.navigate("red_barrio_invitacion/" + Uri.encode(destino.invitationId))
        return@handleDeepLink
    }
    // Every other link, including ones the router did not recognize, lands on the neighborhood URL
    // with no arguments.
    navController.navigate(DeepLinkUrls.neighborhoodUrl())
}

/**
 * A null or blank text shows nothing, so callers can pass optional notices straight through.
 */
fun showToast(context: Context, text: String?) {
    if (text.isNullOrBlank()) return
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}

/** The barrio's notice toast (aceptarInvitacionCoroutine, CromoInvitationLoader call it by this name). */
internal fun avisar(context: Context, texto: String?) = showToast(context, texto)

/** Trimmed text of a primitive field, or null when it is missing or empty. */
fun JsonObject?.stringField(key: String): String? =
    (this?.get(key) as? JsonPrimitive)?.content?.trim()?.takeIf { it.isNotEmpty() }

/**
 * Fetches the user's barrio and builds the entry card; with no card it returns null and leaves any
 * stored link untouched. If BarrioDelLink holds a link, the server is asked for that barrio, and
 * after an Ok answer with JSON the stored link is cleared. The user is then sent to that barrio
 * only when the barrio is valid and they are not already a member. Any card that exists is
 * returned whatever happens with the link.
 */
suspend fun resolveBarrioLink(
    context: Context,
    navController: NavController,
): RedBarrios.TarjetaDeEntrada? {
    val respuesta = RedBarriosApi.miBarrio()
    var json: JsonObject? = null
    // Any non-Ok answer leaves json null, and tarjetaEntrada decides what a null input yields.
    when (respuesta) {
        is RedDeConfianza.Respuesta.Ok -> json = respuesta.json
        else -> {}
    }
    val tarjeta = RedBarrios.tarjetaDeEntrada(json) ?: return null
    val link = BarrioDelLink.leer(context) ?: return tarjeta
    // A failed lookup leaves the stored link in place, so a later call tries it again.
    val conLink = RedBarriosApi.barrio(null, link)
    when (conLink) {
        is RedDeConfianza.Respuesta.Ok -> {
            val barrio = conLink.json
            if (barrio != null) {
                // The link is cleared as soon as the server answers with JSON, even if the barrio
                // turns out invalid or the user is already a member, so it is followed at most
                // once.
                BarrioDelLink.borrar(context)
                val barrioNode = barrio["barrio"] as? JsonObject
                val id = RedBarrios.idValido(barrioNode.stringField("id"))
                if (RedBarrios.hayBarrio(barrio) && id != null) {
                    // Only the exact primitive content "true" counts as a member; a missing
                    // soy_miembro or any other value navigates, passing both the id and the
                    // original link.
                    if ((barrioNode?.get("soy_miembro") as? JsonPrimitive)?.content != "true") {
                        navController.navigate(DeepLinkUrls.neighborhoodUrl(id, link))
                    }
                }
            }
        }
        else -> {}
    }
    return tarjeta
}

/** The red screens' frame: a back button and [titulo] above [contenido]. */
@Composable
internal fun redScaffold(titulo: String, navController: NavController, contenido: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            // The back arrow pops one entry off the navigation stack.
            TextButton(onClick = { navController.popBackStack() }) { Text(text = "←") }
            Text(text = titulo, fontWeight = FontWeight.Bold, fontSize = 18.sp)
        }
        contenido()
    }
}

/** The loading indicator of the red screens. */
@Composable
private fun redCargando() {
    Row(horizontalArrangement = Arrangement.Center, modifier = Modifier.fillMaxWidth().padding(24.dp)) {
        androidx.compose.material3.CircularProgressIndicator(color = Morado)
    }
}
