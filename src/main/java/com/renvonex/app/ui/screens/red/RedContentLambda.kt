/*
 * Draws the trust-network screen body as a composable object that is called with the scaffold's
 * padding, after its state holders and collaborators are handed in through the constructor. Each
 * call turns redJson into a TuRed text model and picks one of four states, in order: a spinner,
 * the not-available notice, the full network, or a read error with a retry button. In the full
 * view every visible row is matched by position with a raw JSON entry from redLists or
 * sugerenciasJson, and its user_id drives both navigation and the row's action composable. The
 * shared states and counters are passed down unchanged to those per-row action composables.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import camy.CamyHabla
import com.renvonex.app.data.CamyEnLaAppCuando
import com.renvonex.app.data.FilaConexion
import com.renvonex.app.data.FilaDeInvitacionEnTuRed
import com.renvonex.app.data.FilaEnviado
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.SeccionLosConoces
import com.renvonex.app.data.TextosDeCamyEnLaApp
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.TuRed
import com.renvonex.app.ui.screens.chat.ChatEmote
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import tema.ColorPrincipal
import tema.ColorAviso

class RedContentLambda(
    val redJson: MutableState<JsonObject?>,
    val isLoaded: MutableState<Boolean>,
    val redLists: MutableState<Triple<List<JsonObject>, List<JsonObject>, List<JsonObject>>?>,
    val preguntasDeTuRed: List<JsonObject>,
    val losConoces: SeccionLosConoces,
    val navController: NavHostController,
    val loading: MutableState<Boolean>,
    val noDisponible: MutableState<Boolean>,
    val accionSeleccion: MutableIntState,
    val invitacionState: MutableState<FilaDeInvitacionEnTuRed?>,
    val mensajes: MutableState<List<String>>,
    val sugerenciasJson: MutableState<JsonObject?>,
    val idsOcultos: MutableState<Set<String>>,
    val scope: CoroutineScope,
    val context: Context,
    val pendientesState: MutableState<MutableList<FilaEnviado>>,
    val cuentaState: MutableState<MutableList<FilaConexion>>,
    val descargaState: MutableState<MutableList<FilaEnviado>>,
) {
    /**
     * Reading the .value of each MutableState here subscribes this call to it, so any change to
     * redJson, isLoaded, redLists, loading, noDisponible, invitacionState, mensajes,
     * sugerenciasJson or idsOcultos makes the whole body recompose and be rebuilt from scratch.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The text model is null whenever redJson is null; isLoaded is passed to
        // TextosDeLaRed.tuRed as its second argument, so flipping it through the see-all button
        // below rebuilds the model with the new flag.
        val red: TuRed? = redJson.value?.let { TextosDeLaRed.tuRed(it, isLoaded.value) }
        val listas = redLists.value

        // The scaffold padding is applied before verticalScroll, so it stays fixed outside the
        // scrolling area, while the 20.dp padding comes after it and scrolls along with the
        // content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(20.dp)
                .testTag("red.tuRed"),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // The branches are checked in order and only the first match draws, so the
            // not-available text appears only when the spinner condition is false, and the full
            // view needs both the model and the raw lists to be non-null.
            if (red == null && !loading.value) {
                Box(
                    modifier = Modifier.fillMaxSize().padding(top = 60.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = ColorPrincipal)
                }
            } else if (noDisponible.value) {
                Text(
                    text = "Esto todavía no está disponible. Llega en estos días.",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 14.sp
                )
            } else if (red != null && listas != null) {
            // Computed once per composition and reused for the subtitle text further down.
            val atenuado = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
            // Al tope, la invitación pendiente (si hay).
            invitacionState.value?.let { inv ->
                FilaInvitacion(inv) {
                    // Tapping the pending invitation opens it.
                    navController.navigate(route = "red_invitacion/${inv.id}")
                }
            }
            // Each string in mensajes is drawn by renderPausedBanner, in list order, after any
            // pending invitation.
            mensajes.value.forEach { msg ->
                renderPausedBanner(msg)
            }
            // Preguntas que tu red te hizo.
            if (preguntasDeTuRed.isNotEmpty()) {
                Column(
                    modifier = Modifier.testTag("red.preguntasDeTuRed"),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Entries with no "id" are skipped entirely, because the route
                    // red_pregunta/{id} cannot be built without it.
                    preguntasDeTuRed.forEach { f ->
                        val reqId = LeerRed.texto(f, "id")
                        if (reqId != null) {
                            // A missing "de" object or name falls back to "Alguien", and a missing
                            // request title falls back to an empty subtitle, so the row is still
                            // drawn.
                            val quien = LeerRed.texto(
                                LeerRed.objeto(f, "de"),
                                "nombre"
                            ) ?: "Alguien"
                            val titulo = LeerRed.texto(
                                LeerRed.objeto(f, "solicitud"),
                                "titulo"
                            ) ?: ""
                            // The third argument is null here, while every other section passes
                            // the row's user id in that position.
                            FilaDeRed(
                                "$quien te pregunta",
                                titulo,
                                null,
                                { navController.navigate(route = "red_pregunta/$reqId") }
                            ) {
                                Text(text = "›")
                            }
                        }
                    }
                }
            }
            // "¿Los conocés?": conocidos de tus conocidos.
            if (losConoces.visible) {
                Column(
                    modifier = Modifier.testTag("red.losConoces"),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    TituloDeSeccion(losConoces.titulo ?: "¿Los conocés?")
                    // Emparejamos fila a fila con la lista cruda (trae user_id para
                    // enviar la solicitud); las ocultadas no se muestran.
                    val cruda = LeerRed.lista(
                        sugerenciasJson.value,
                        "sugerencias"
                    )
                    // Rows in losConoces.filas are paired with the raw list by index through
                    // getOrNull, so a raw list shorter than the rows yields a null uid and those
                    // extra rows are not drawn. For example, 3 rows and 2 raw entries show at most
                    // the first two.
                    losConoces.filas.forEachIndexed { i, s ->
                        val uid = cruda.getOrNull(i)
                            ?.let { LeerRed.texto(it, "user_id") }
                        // Solo mostramos cartas con user_id (sin id no
                        // hay a quién enviársela).
                        if (uid != null && !idsOcultos.value.contains(uid)) {
                            FilaDeRed(
                                s.nombre,
                                listOfNotNull(s.canton, s.linea).joinToString(separator = " · "),
                                uid,
                                { navController.navigate(route = "provider_profile/$uid") }
                            ) {
                                // The action composable receives the same idsOcultos state that
                                // filters these cards, plus the scope and context.
                                AccionesDeSugerencia(uid, scope, context, idsOcultos, s)
                            }
                        }
                    }
                }
            }
            Text(
                text = red.sub,
                color = atenuado,
                fontSize = 13.sp
            )
            red.cabecera?.let { cabecera ->
                Text(
                    text = cabecera,
                    modifier = Modifier.testTag("red.tuRed.cabecera"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            FabricarFaseCincoEntregaAcceso(navController)
            red.aviso?.let { aviso ->
                Text(
                    text = aviso,
                    color = ColorAviso,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // The empty-network prompt depends only on CamyEnLaAppCuando.redVacia(red.vacio), not
            // on whether the list sections below are empty, so it can appear alongside them.
            if (CamyEnLaAppCuando.redVacia(red.vacio)) {
                CamyHabla(
                    ChatEmote.SENALA,
                    TextosDeCamyEnLaApp.redVacia,
                    tag = "red.tuRed.vacio"
                ) {
                    AccionesDeRedVacia(scope, navController, context)
                }
            }
            // Solicitudes recibidas, emparejadas por posición con la lista cruda.
            red.recibidosTitulo?.let { t ->
                Column(
                    modifier = Modifier.testTag("red.tuRed.recibidos"),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    TituloDeSeccion(t)
                    // listas.first is indexed directly, so it must hold at least as many entries
                    // as red.recibidos, or the lookup throws. A raw entry without user_id hides
                    // its row but the index still advances, which keeps later rows matched with
                    // their own entries.
                    red.recibidos.forEachIndexed { i, f ->
                        val crudo = listas.first[i]
                        val uid = LeerRed.texto(crudo, "user_id")
                        if (uid != null) {
                            FilaDeRed(
                                f.nombre,
                                f.sub,
                                uid,
                                { navController.navigate(route = "provider_profile/$uid") }
                            ) {
                                // The raw JSON entry is handed to the action composable together
                                // with the shared pendientesState and the accionSeleccion counter.
                                AccionesDeRecibido(f, scope, context, uid, crudo, pendientesState, accionSeleccion)
                            }
                        }
                    }
                }
            }
            // Las conexiones crudas se reparten por "cuenta": las que no la tienen
            // en false van con Conexiones; las que sí, con Esperando.
            val conCuenta = listas.second.filter { LeerRed.si(it, "cuenta") != false }
            // LeerRed.si may return null for a missing field, and null != false, so entries
            // without "cuenta" land in conCuenta. Example: A with true, B with false and C with no
            // field give conCuenta = [A, C] and sinCuenta = [B], so connection row 1 reads C's
            // user_id.
            val sinCuenta = listas.second.filter { LeerRed.si(it, "cuenta") == false }
            red.conexionesTitulo?.let { t ->
                Column(
                    modifier = Modifier.testTag("red.tuRed.conexiones"),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    TituloDeSeccion(t)
                    // conCuenta must be at least as long as red.conexiones for the direct index
                    // below not to throw.
                    red.conexiones.forEachIndexed { i, f ->
                        val uid = LeerRed.texto(conCuenta[i], "user_id")
                        if (uid != null) {
                            // Keyed by uid so a row's menu-open flag is rebuilt when a different
                            // person ends up at that position, instead of carrying the open state
                            // over from the previous occupant.
                            val menuAbierto = remember(uid) { mutableStateOf(false) }
                            FilaDeRed(
                                f.nombre,
                                f.sub,
                                uid,
                                { navController.navigate(route = "provider_profile/$uid") }
                            ) {
                                AccionesDeConexion(
                                    context, f, uid, accionSeleccion, menuAbierto,
                                    pendientesState, cuentaState, descargaState, scope
                                )
                            }
                        }
                    }
                    // The see-all button only sets isLoaded to true, which makes the model on the
                    // first line of invoke be rebuilt with that flag. Nothing in this composable
                    // sets it back to false.
                    red.verTodas?.let { verTodas ->
                        TextButton(onClick = { isLoaded.value = true }) {
                            Text(text = verTodas)
                        }
                    }
                }
            }
            red.esperandoTitulo?.let { t ->
                Column(
                    modifier = Modifier.testTag("red.tuRed.esperando"),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    TituloDeSeccion(t)
                    (red.esperando ?: emptyList()).forEachIndexed { i, f ->
                        val uid = LeerRed.texto(sinCuenta[i], "user_id")
                        if (uid != null) {
                            // Same uid-keyed menu state as in the connections section, kept
                            // separately for each waiting row.
                            val menuAbierto = remember(uid) { mutableStateOf(false) }
                            FilaDeRed(
                                f.nombre,
                                f.sub,
                                uid,
                                { navController.navigate(route = "provider_profile/$uid") }
                            ) {
                                AccionesDeEsperando(
                                    context, f, uid, accionSeleccion, menuAbierto,
                                    pendientesState, scope
                                )
                            }
                        }
                    }
                }
            }
            // Conexiones que pediste, emparejadas por posición con la lista cruda.
            red.enviadosTitulo?.let { t ->
                Column(
                    modifier = Modifier.testTag("red.tuRed.enviados"),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    TituloDeSeccion(t)
                    // listas.third is matched to red.enviados by position and must be at least as
                    // long as it.
                    red.enviados.forEachIndexed { i, f ->
                        val uid = LeerRed.texto(listas.third[i], "user_id")
                        if (uid != null) {
                            FilaDeRed(
                                f.nombre,
                                f.sub,
                                uid,
                                { navController.navigate(route = "provider_profile/$uid") }
                            ) {
                                AccionesDeEnviado(scope, context, uid, pendientesState, accionSeleccion, f)
                            }
                        }
                    }
                }
            }
            } else {
                // No se pudo leer la red: aviso y botón para volver a pedirla.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "No se pudo leer tu red de confianza.",
                        fontWeight = FontWeight.Bold
                    )
                    // Retry only increments accionSeleccion, the same counter given to the row
                    // action composables. The button makes no request itself.
                    Button(onClick = { accionSeleccion.intValue++ }) {
                        Text(text = "Reintentar")
                    }
                }
            }
        }
    }
}
