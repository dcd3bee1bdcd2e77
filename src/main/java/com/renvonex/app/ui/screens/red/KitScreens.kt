/*
 * Renders the ambassador kit's screens in Compose: the list of rows and unanswered requests, the
 * guided "hand" message composer, and a settings toggle for receiving ambassador help.
 * KitListaRuta and KitManoRuta each remember a model (ModeloDeLaLista, ModeloDeLaMano), collect
 * its state flows and hand plain values and callbacks to the stateless screens KitListaScreen and
 * KitManoScreen. The two routes share the "kit_vuelta" key in a savedStateHandle: the hand writes
 * its row id there when it is disposed after a send that reported true, and the list clears the
 * key and reloads when it sees a value. Suspending helpers at the end load the help setting, share
 * an invite code and send a hand, logging analytics events. Both routes pop the back stack when
 * their model reports a `Cerrada` state.
 */
@file:JvmName("KitScreens") // the Java callers name the class KitScreens

package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.renvonex.app.data.BotonDeLaMano
import com.renvonex.app.data.FilaDeLaLista
import com.renvonex.app.data.FilaSinRespuesta
import com.renvonex.app.data.InvitarDelEmbajador
import com.renvonex.app.data.KitDelEmbajador
import com.renvonex.app.data.KitDelEmbajadorApi
import com.renvonex.app.data.ModeloDeLaLista
import com.renvonex.app.data.ModeloDeLaMano
import com.renvonex.app.data.PantallaDeLaLista
import com.renvonex.app.data.PantallaDeLaMano
import com.renvonex.app.data.PasoDeLaMano
import com.renvonex.app.data.ZonaDelKit
import com.renvonex.app.data.ResultadoDeLaMano
import com.renvonex.app.data.VeredictoDeLaBaja
import com.renvonex.app.data.shareText
import estilo.coloresDeAviso
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tema.ColorMarca

/**
 * El kit del embajador, en pantalla: la lista, la mano guiada y el ajuste de
 * ayuda. Cada pantalla lee su struct del kit y no inventa texto propio.
 */

/** El aviso del distrito, en verde, arriba del todo. */
@Composable
internal fun KitAvisoBanner(aviso: String, modifier: Modifier) {
    // The caller's modifier is applied before the outer 16dp padding, so a clickable passed in by
    // KitListaRuta covers the margin as well as the rounded green box.
    Text(
        aviso,
        modifier = modifier.padding(16.dp).clip(RoundedCornerShape(14.dp))
            .background(Color(0xFF1B8E3A))
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .testTag("kit.aviso"),
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * LA LISTA. Encabezado, vacío con invitación, filas, solicitudes sin
 * respuesta y pie; cada bloque sale solo si el struct lo trae.
 */
@Composable
internal fun KitListaScreen(
    lista: PantallaDeLaLista,
    invitando: Boolean,
    onVer: (FilaDeLaLista) -> Unit,
    onSolicitud: (FilaSinRespuesta) -> Unit,
    onInvitarOficio: (FilaSinRespuesta) -> Unit,
    onInvitar: () -> Unit
) {
    // Secondary text colour, onSurface at 60% alpha, shared by the subtitle, the district note and
    // the footer.
    val gris = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    // Shared card style for the empty, rows and requests blocks; clip comes before background so
    // the fill is rounded, and the inner padding comes last so content sits inside the fill.
    val tarjeta = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp))
        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
        .padding(14.dp)

    // The screen emits several sibling blocks with no container of its own, so the caller's Column
    // stacks them with its 16dp spacing; only this header group has its own tighter 4dp spacing.
    Column(Modifier.padding(horizontal = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(lista.titulo, modifier = Modifier.testTag("kit.lista.titulo"),
            fontSize = 28.sp, fontWeight = FontWeight.ExtraBold)
        lista.sub?.let {
            Text(it, modifier = Modifier.testTag("kit.lista.sub"), color = gris, fontSize = 14.sp)
        }
        lista.nota?.let {
            Text(it, modifier = Modifier.padding(top = 4.dp).testTag("kit.lista.notaDistrito"),
                color = gris, fontSize = 13.sp)
        }
    }

    // The empty card depends only on `vacio`, not on whether `filas` is empty, so an empty card
    // and a rows card can both appear if the struct carries both.
    lista.vacio?.let { vacio ->
        Column(tarjeta, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(vacio, modifier = Modifier.testTag("kit.lista.vacio"),
                fontSize = 15.sp, fontWeight = FontWeight.Medium)
            // The invite button needs both `vacio` and `invitar`; it is disabled while `invitando`
            // is true so a second share cannot start before the first one returns.
            lista.invitar?.let { invitar ->
                Button(onClick = onInvitar,
                    modifier = Modifier.fillMaxWidth().testTag("kit.lista.invitar"),
                    enabled = !invitando) {
                    Text(invitar)
                }
            }
        }
    }

    // An empty `filas` list produces no card at all rather than an empty rounded box.
    if (lista.filas.isNotEmpty()) {
        Column(tarjeta, verticalArrangement = Arrangement.spacedBy(14.dp)) {
            lista.filas.forEach { fila ->
                KitFilaDeLaLista(fila = fila, onVer = { onVer(fila) })
            }
        }
    }

    // The requests block is keyed on its title: with a null `seccionSolicitudes` no request is
    // shown even if `solicitudes` has items, and with a title but no items only the title appears.
    lista.seccionSolicitudes?.let { seccion ->
        Column(tarjeta, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(seccion, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            lista.solicitudes.forEach { solicitud ->
                Column(
                    Modifier.testTag("kit.lista.solicitud.${solicitud.id}"),
                    verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(solicitud.texto, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Both buttons take weight 1f, so "Ver" and "Invitar" split the row into
                        // equal halves.
                        OutlinedButton(onClick = { onSolicitud(solicitud) },
                            modifier = Modifier.weight(1f)
                                .testTag("kit.lista.ver.${solicitud.id}")) {
                            Text("Ver")
                        }
                        // Shares the same `invitando` flag as the main invite button, so starting
                        // either invite disables both.
                        OutlinedButton(onClick = { onInvitarOficio(solicitud) },
                            modifier = Modifier.weight(1f)
                                .testTag("kit.lista.invitarOficio.${solicitud.id}"),
                            enabled = !invitando) {
                            Text("Invitar")
                        }
                    }
                }
            }
        }
    }

    // The footer sits outside any card, padded 4dp to line up with the header text.
    lista.pie?.let {
        Text(it, modifier = Modifier.padding(horizontal = 4.dp).testTag("kit.lista.pie"),
            color = gris, fontSize = 13.sp)
    }
}

/** Una fila: foto, nombre, frase o "le escribiste hoy", y botón. */
@Composable
internal fun KitFilaDeLaLista(
    fila: FilaDeLaLista,
    onVer: () -> Unit
) {
    val gris = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    Row(
        Modifier.fillMaxWidth().testTag("kit.lista.fila.${fila.id}"),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // 40dp avatar; with no photo it falls back to the row title's initial.
        KitAvatar(fila.titulo, fila.foto, 40)
        Column(Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(fila.titulo, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            // "Le escribiste hoy" en verde reemplaza a la frase y al "hace".
            if (fila.leEscribisteHoy != null) {
                Text(fila.leEscribisteHoy!!, color = Color(0xFF1B8E3A), fontSize = 14.sp,
                    fontWeight = FontWeight.Medium)
            } else {
                fila.frase?.let { Text(it, fontSize = 14.sp) }
                fila.hace?.let { Text(it, color = gris, fontSize = 12.sp) }
            }
        }
        // Without `boton` the row has no action at all; the `onVer` passed here is already bound
        // to this row by the caller.
        fila.boton?.let {
            Button(onClick = onVer,
                modifier = Modifier.testTag("kit.lista.mano.${fila.id}")) {
                Text(it)
            }
        }
    }
}

/** La foto redonda o la inicial. */
@Composable
internal fun KitAvatar(titulo: String, foto: String?, ancho: Int) {
    // The circle clip is applied before the surfaceVariant background, so both the fill and the
    // loaded image are round.
    Box(Modifier.size(ancho.dp).clip(CircleShape)
        .background(MaterialTheme.colorScheme.surfaceVariant),
        contentAlignment = Alignment.Center) {
        // A blank URL is treated like a missing one, so the initial is shown instead of an empty
        // image request.
        if (!foto.isNullOrBlank()) {
            AsyncImage(model = foto, contentDescription = null,
                modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            // The initial's font size scales with the avatar: 40dp gives 16sp and 56dp gives
            // 22.4sp. An empty title shows an empty circle.
            Text(titulo.take(1).uppercase(Locale.ROOT), fontSize = (ancho * 0.4).sp,
                fontWeight = FontWeight.ExtraBold)
        }
    }
}

/** LA MANO. Encabezado, pasos, aviso, texto con contador, rechazo y botones. */
@Composable
internal fun KitManoScreen(
    mano: PantallaDeLaMano,
    nombre: Pair<String?, String?>?,
    texto: String,
    onTexto: (String) -> Unit,
    rechazo: String?,
    enviando: Boolean,
    bloqueada: Boolean,
    elegiendo: Boolean,
    onPaso: (PasoDeLaMano) -> Unit,
    onBoton: (BotonDeLaMano) -> Unit
) {
    // Notice colours: `fondo` fills the aviso box and `texto` colours its text.
    val colores = coloresDeAviso()
    val gris = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)

    Row(horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // `nombre` is (name, avatar URL); when it is null, or its name is null, the title supplies
        // the initial, and with no pair there is no photo.
        KitAvatar(nombre?.first ?: mano.titulo, nombre?.second, 56)
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(mano.titulo, modifier = Modifier.testTag("kit.mano.titulo"),
                fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // El chip solo se muestra cuando no hay pasos para elegir.
            val chip = mano.chip?.takeIf { mano.pasos.isEmpty() }
            // Example: a hand with a chip and two steps shows only the step row; the same hand
            // with no steps shows the chip.
            chip?.let {
                Text(it,
                    modifier = Modifier.clip(CircleShape)
                        .background(ColorMarca.copy(alpha = 0.12f))
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                        .testTag("kit.mano.chip"),
                    color = ColorMarca, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }

    // The step selector appears only when the struct lists steps; it scrolls sideways so any
    // number of chips fits on one line.
    if (mano.pasos.isNotEmpty()) {
        // Los pasos del struct, en orden; el actual no se puede volver a tocar.
        Column(Modifier.testTag("kit.mano.pasos"),
            verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(KitDelEmbajador.T.manoElegirPaso, fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold)
            Row(Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                mano.pasos.forEach { paso ->
                    val activo = paso.paso == mano.pasoActual
                    Text(paso.chip,
                        modifier = Modifier.clip(CircleShape)
                            .background(if (activo) ColorMarca else ColorMarca.copy(alpha = 0.12f))
                            .clickable(enabled = !activo && !bloqueada && !elegiendo,
                                onClick = { onPaso(paso) })
                            .padding(horizontal = 12.dp, vertical = 7.dp)
                            .testTag("kit.mano.paso.${paso.paso}"),
                        color = if (activo) Color.White else ColorMarca,
                        fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }

    // The notice box appears only when the struct carries an aviso.
    mano.aviso?.let {
        Text(it,
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
                .background(colores.fondo).padding(12.dp)
                .testTag("kit.mano.aviso"),
            color = colores.texto, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }

    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Controlled field: it shows `texto` from the caller and forwards every edit to `onTexto`,
        // keeping no local copy, so whatever the model stores is what the field shows.
        OutlinedTextField(value = texto, onValueChange = onTexto,
            modifier = Modifier.fillMaxWidth().testTag("kit.mano.texto"),
            minLines = 6)
        // El contador cuenta code points, no unidades UTF-16.
        Text("${texto.codePointCount(0, texto.length)}/${mano.maxLetras}",
            modifier = Modifier.align(Alignment.End), color = gris, fontSize = 11.sp)
        // The optional opt-out line sits under the counter inside the same card.
        mano.lineaBaja?.let {
            Text(it, modifier = Modifier.testTag("kit.mano.baja"), color = gris,
                fontSize = 12.sp)
        }
    }

    // A rejection message from the model shows in red below the card; null hides it.
    rechazo?.let {
        Text(it, modifier = Modifier.testTag("kit.mano.rechazo"),
            color = Color(0xFFD32F2F), fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }

    // El primer botón es el principal; el resto van delineados.
    mano.botones.forEachIndexed { indice, boton ->
        val modificador = Modifier.fillMaxWidth().testTag("kit.mano.${boton.canal}")
        // Only index 0 gets the filled style. Every button is disabled while `bloqueada` or
        // `enviando`; unlike the step chips, they stay enabled while `elegiendo`. The test tag
        // uses the button's channel.
        if (indice == 0) {
            Button(onClick = { onBoton(boton) }, modifier = modificador,
                enabled = !bloqueada && !enviando) {
                Text(boton.texto)
            }
        } else {
            OutlinedButton(onClick = { onBoton(boton) }, modifier = modificador,
                enabled = !bloqueada && !enviando) {
                Text(boton.texto)
            }
        }
    }

    // The closing note is not optional and is always shown at the bottom.
    Text(mano.nota,
        modifier = Modifier.padding(horizontal = 4.dp).testTag("kit.mano.nota"),
        color = gris, fontSize = 13.sp)
}

/**
 * El ajuste de ayuda a embajadores: interruptor cuando se sabe el valor,
 * indicador mientras carga y "Reintentar" si no se pudo cargar.
 */
@Composable
fun AjusteAyudaEmbajadores(modifier: Modifier = Modifier) {
    // Sends run in this composition-bound scope, so they are cancelled if the setting leaves the
    // screen.
    val scope = rememberCoroutineScope()
    // `ayuda` is tri-state: null means the value is not known yet or failed to load, true and
    // false are the confirmed setting.
    val ayuda = remember { mutableStateOf<Boolean?>(null) }
    // `ayuda` and `cargando` are kept as MutableState objects, not delegates, so cargarAyuda can
    // write them directly.
    val cargando = remember { mutableStateOf(true) }
    var enviando by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, so the setting loads once each time this composable enters composition.
    LaunchedEffect(Unit) { cargarAyuda(cargando, ayuda) }

    val gris = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
    Column(
        modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
            .testTag("ajustes.ayuda_embajadores"),
        verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // Leading symbol shown at 20sp beside the title.
            Text("\uD83E\uDD90", fontSize = 20.sp)
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(KitDelEmbajador.T.bajaTitulo, fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold)
                Text(KitDelEmbajador.T.bajaSub, color = gris, fontSize = 12.sp)
            }
            // Read once so every branch of the `when` below works with the same value.
            val actual = ayuda.value
            // Order matters: a known value shows the switch even if a load is still marked as
            // running; with no value, the spinner shows while loading and the retry button after a
            // load that ended with no value.
            when {
                actual != null -> Switch(
                    checked = actual,
                    onCheckedChange = { nuevo ->
                        scope.launch {
                            enviando = true
                            error = null
                            // A null result counts as a failed save. The switch keeps its old
                            // value and shows the error, and `ayuda` changes only after the save
                            // is confirmed. `enviando` disables the switch meanwhile, so toggles
                            // cannot overlap.
                            // true turns the help back on, false leaves it (the same calls as BajaDeRed).
                            val resp = if (nuevo) KitDelEmbajadorApi.volverARecibir() else KitDelEmbajadorApi.dejarDeRecibir()
                            // The verdict combines the requested value with the API response, so
                            // the same response can be judged against on or off.
                            val v = KitDelEmbajador.veredictoDeLaBaja(nuevo, resp)
                            if (v !is VeredictoDeLaBaja.Hecha) {
                                // A `Rechazada` verdict carries its own message; any other
                                // non-`Hecha` verdict falls back to the generic `bajaError` text.
                                error = (v as? VeredictoDeLaBaja.Rechazada)?.mensaje ?: KitDelEmbajador.T.bajaError
                            } else {
                                ayuda.value = nuevo
                            }
                            // Cleared after both the success and error branches, re-enabling the
                            // switch.
                            enviando = false
                        }
                    },
                    modifier = Modifier.testTag("ajustes.ayuda_embajadores.interruptor"),
                    enabled = !enviando
                )
                // Shown only while there is no known value and a load is in progress.
                cargando.value -> CircularProgressIndicator(
                    Modifier.size(20.dp).testTag("ajustes.ayuda_embajadores.cargando"),
                    color = ColorMarca, strokeWidth = 2.dp)
                // No cargó: no se adivina el valor, se ofrece reintentar.
                else -> TextButton(
                    onClick = { scope.launch { cargarAyuda(cargando, ayuda) } },
                    modifier = Modifier.testTag("ajustes.ayuda_embajadores.reintentar")) {
                    Text("Reintentar")
                }
            }
        }
        // The explanatory note is always shown, whatever the load state.
        Text(KitDelEmbajador.T.bajaNota, color = gris, fontSize = 12.sp)
        // The error stays until the next toggle, which clears it before sending.
        error?.let {
            Text(it, modifier = Modifier.testTag("ajustes.ayuda_embajadores.error"),
                color = Color(0xFFD97706), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/** Pantalla de la lista del kit, con su modelo y la vuelta desde la mano. */
@Composable
fun KitListaRuta(userId: String, desde: String, navController: NavHostController) {
    // Context for the invite's share sheet and toast.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered per userId, so a different user id builds a fresh model and the old one's state
    // is not reused.
    val modelo = remember(userId) { ModeloDeLaLista(userId) }
    val estado by modelo.estado.collectAsState()
    val aviso by modelo.aviso.collectAsState()
    var invitando by remember { mutableStateOf(false) }
    // Runs again whenever userId changes, in step with the model created above.
    LaunchedEffect(userId) { modelo.cargarSiHaceFalta() }
    LaunchedEffect(estado) {
        // A `Cerrada` list closes the screen, whether it comes from the first load or a later
        // one.
        if (estado is ModeloDeLaLista.Estado.Cerrada) navController.popBackStack()
    }
    // Lo que deja la mano al cerrarse, en el savedStateHandle de esta entrada.
    val vuelta by (navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow<String?>("kit_vuelta", null)
        ?: MutableStateFlow<String?>(null)).collectAsState()
    // The key is reset to null before reloading, so a later return from the hand writes a new
    // value and triggers this effect again instead of matching a stale one.
    LaunchedEffect(vuelta) {
        if (vuelta != null) {
            navController.currentBackStackEntry?.savedStateHandle?.set<String?>("kit_vuelta", null)
            modelo.recargar()
        }
    }
    // The notice is marked as shown when the user taps the banner, so it stays on screen until
    // then.
    Scaffold(
        topBar = {
            IconButton(onClick = { navController.popBackStack() }) {
                // The back arrow pops the same way the `Cerrada` effect does.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    ) { padding ->
        val invitar: () -> Unit = {
            scope.launch {
                // `invitando` disables both invite buttons for the whole share; the Boolean that
                // invitarEmbajador returns is not used here.
                invitando = true
                // `modelo.zona` is read when the invite runs, so it reflects the latest load.
                invitarEmbajador(context, userId, modelo.zona, desde)
                invitando = false
            }
        }
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The banner stays until tapped; the tap calls `avisar(null)` through the modifier
            // passed to KitAvisoBanner.
            aviso?.let { KitAvisoBanner(it, Modifier.clickable { scope.launch { modelo.avisar(null) } }) }
            // Row and request taps both open the hand route with the item's id. Any state other
            // than `Listo`, including `Cerrada` before it pops, shows a spinner.
            when (val actual = estado) {
                is ModeloDeLaLista.Estado.Listo -> KitListaScreen(
                    lista = actual.pantalla,
                    invitando = invitando,
                    onVer = { fila -> navController.navigate("kit/mano/${fila.id}") },
                    onSolicitud = { solicitud -> navController.navigate("kit/mano/${solicitud.id}") },
                    onInvitarOficio = { invitar() },
                    onInvitar = invitar
                )
                else -> CircularProgressIndicator()
            }
        }
    }
}

/** Pantalla de la mano guiada para una fila. */
@Composable
fun KitManoRuta(filaId: String, navController: NavHostController) {
    // Context passed to the send so a WhatsApp link can be opened.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // One model per row id; opening another row builds a new model.
    val modelo = remember(filaId) { ModeloDeLaMano(filaId) }
    val estado by modelo.estado.collectAsState()
    val texto by modelo.texto.collectAsState()
    val enviando by modelo.enviando.collectAsState()
    val rechazo by modelo.rechazo.collectAsState()
    val bloqueada by modelo.bloqueada.collectAsState()
    val elegiendo by modelo.elegiendo.collectAsState()
    // Becomes true only after a send that reported true; onDispose below reads it.
    var compartido by remember { mutableStateOf(false) }
    // Loads the hand each time filaId changes.
    LaunchedEffect(filaId) { modelo.cargar() }
    LaunchedEffect(estado) {
        // A `Cerrada` state, whether from the load or later, closes the hand screen.
        if (estado is ModeloDeLaMano.Estado.Cerrada) navController.popBackStack()
    }
    // Al salir tras compartir, la lista se entera por "kit_vuelta".
    DisposableEffect(filaId) {
        // Runs when the screen leaves composition or filaId changes; it reads `compartido` at that
        // moment, not at the time the effect was set up.
        onDispose {
            // Nothing is written when no send reported true, so leaving without sending does not
            // make the list reload.
            if (compartido) {
                navController.previousBackStackEntry?.savedStateHandle
                    ?.set("kit_vuelta", filaId)
            }
        }
    }
    // Same layout as the list route: back arrow on top, scrollable padded column below.
    Scaffold(
        topBar = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Any state other than `Listo`, including `Cerrada` before it pops, shows a spinner.
            when (val actual = estado) {
                is ModeloDeLaMano.Estado.Listo -> KitManoScreen(
                    mano = actual.pantalla,
                    nombre = modelo.preparada?.persona?.let { it.nombre to it.avatarUrl },
                    texto = texto,
                    onTexto = { modelo.escribir(it) },
                    rechazo = rechazo,
                    enviando = enviando,
                    bloqueada = bloqueada,
                    elegiendo = elegiendo,
                    onPaso = { paso -> scope.launch { modelo.elegir(paso.paso) } },
                    onBoton = { boton ->
                        scope.launch {
                            // `compartido` flips only on true; a missing result or a non-`Enviada`
                            // one leaves it as it was.
                            if (modelo.enviar(context, boton)) compartido = true
                        }
                    }
                )
                else -> CircularProgressIndicator()
            }
        }
    }
}

/**
 * Shared by the first load and by "Reintentar"; the caller's composable reads both states.
 */
internal suspend fun cargarAyuda(cargando: MutableState<Boolean>,
    ayuda: MutableState<Boolean?>) {
    // Set before the request, so the spinner covers a retry too.
    cargando.value = true
    // recibeAyuda turns the raw response into true, false or null; null leaves the setting
    // unknown, and the retry button appears once `cargando` drops.
    ayuda.value = KitDelEmbajador.recibeAyuda(KitDelEmbajadorApi.miAyuda())
    // Cleared after the value is written, so the switch or the retry button is chosen from a value
    // that is already set.
    cargando.value = false
}

/** "Invitar": pide el código y comparte el texto; sin código avisa y devuelve false. */
internal suspend fun invitarEmbajador(context: Context, userId: String, zona: ZonaDelKit?,
                                      desde: String): Boolean {
    // A null code means nothing is shared and no event is logged.
    val codigo = InvitarDelEmbajador.codigoDe(userId)
    if (codigo == null) {
        // The toast tells the user there is no internet and to try again later.
        Toast.makeText(context, "No hay internet. Probá de nuevo en un rato.",
            Toast.LENGTH_LONG).show()
        return false
    }
    // The shared text is built from the zone, which may be null, and the code.
    shareText(context, InvitarDelEmbajador.texto(zona, codigo))
    // Logged only after the share sheet is launched, with a fixed "sistema" channel and the
    // caller's `desde` origin.
    AnalyticsTracker.track("red_invitar_compartido",
        "canal" to "sistema", "desde" to desde)
    // true means the share was launched, not that anyone received it.
    return true
}

/**
 * Manda la mano por el canal del botón (the model's enviar(canal)); una mano enviada con enlace de
 * WhatsApp lo abre, as enviarMano does. true only when it went out.
 */
private suspend fun ModeloDeLaMano.enviar(context: Context, boton: BotonDeLaMano): Boolean {
    // The step is captured before sending, falling back to an empty string when nothing is
    // prepared, so the event records the step the message was sent from.
    val paso = preparada?.paso ?: ""
    // Calls the model's own `enviar(canal)`; a null result returns false with no analytics event.
    val resultado = enviar(boton.canal) ?: return false
    // Logged for every non-null result, `Enviada` or not, with the label that `etiqueta` gives the
    // result.
    AnalyticsTracker.registrarEvento("embajador_kit_mano_enviada", "canal" to boton.canal,
        "paso" to paso, "resultado" to ModeloDeLaMano.etiqueta(resultado))
    // Only an `Enviada` result counts as sent; any other result returns false here after being
    // logged.
    if (resultado !is ResultadoDeLaMano.Enviada) return false
    // The WhatsApp link is opened with ACTION_VIEW; runCatching swallows a failure to start it,
    // and the function still returns true because the hand was already sent.
    resultado.enlaceDeWhatsapp?.let { enlace ->
        runCatching { context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(enlace))) }
    }
    return true
}
