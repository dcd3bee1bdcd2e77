/*
 * Gathers the network screen's state and loads its data, then hands everything to RedContentLambda
 * and draws the returned content in a Scaffold under RedTopBar. Two LaunchedEffects, both keyed on
 * recarga, fetch the data. One passes holders to RedConexionesLoader; the other fills breve,
 * sugerencias and preguntas. The recarga holder goes into the content, so bumping it there
 * restarts both effects, while the remembered states keep their old values until overwritten.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.renvonex.app.data.FilaConexion
import com.renvonex.app.data.FilaEnviado
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase1Api
import com.renvonex.app.data.RedJerarquia
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.TextosDeRedFase1
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * "Tu red de confianza" ("red_conexiones"): the requests received and sent and the connections (mis_conexiones and
 * the requests, [RedConexionesLoader]), the pending Embajador invitation (mi_red_breve, [RedJerarquia.filaDeTuRed]),
 * the questions one's network asked (phase 2, [cargarPreguntasDeRed]) and "¿Los conocés?" (sugerencias_de_conexion),
 * drawn by [RedContentLambda] under the network's top bar; the restored host of that content is not in the tree.
 * "Reintentar" and every row's action read the network again.
 */
@Composable
fun ConexionesScreen(navController: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Passed on as a State rather than a value, so cargarPreguntasDeRed gets the holder itself.
    val remote = RemoteConfig.state.collectAsState()
    val red = remember { mutableStateOf<JsonObject?>(null) }
    val todas = remember { mutableStateOf(false) }
    val listas = remember { mutableStateOf<Triple<List<JsonObject>, List<JsonObject>, List<JsonObject>>?>(null) }
    val fallo = remember { mutableStateOf(false) }
    val noDisponible = remember { mutableStateOf(false) }
    val recarga = remember { mutableIntStateOf(0) }
    val breve = remember { mutableStateOf<JsonObject?>(null) }
    val preguntas = remember { mutableStateOf<JsonElement?>(null) }
    val sugerencias = remember { mutableStateOf<JsonObject?>(null) }
    val ocultos = remember { mutableStateOf<Set<String>>(emptySet()) }
    val mensajes = remember { mutableStateOf<List<String>>(emptyList()) }
    // These hold mutable lists. Changing a list in place does not notify Compose; only assigning a
    // new list to value does.
    val pendientes = remember { mutableStateOf(mutableListOf<FilaEnviado>()) }
    val cuenta = remember { mutableStateOf(mutableListOf<FilaConexion>()) }
    val descarga = remember { mutableStateOf(mutableListOf<FilaEnviado>()) }

    LaunchedEffect(recarga.intValue) { RedConexionesLoader(noDisponible, fallo, listas, red) }
    // The three loads run one after another in one coroutine. A response that is not Respuesta.Ok
    // becomes null through as?, so a failed miRedBreve sets breve to null before sugerencias is
    // asked.
    LaunchedEffect(recarga.intValue) {
        breve.value = (RedDeConfianza.miRedBreve() as? RedDeConfianza.Respuesta.Ok)?.json
        sugerencias.value = (RedFase1Api.sugerenciasDeConexion() as? RedDeConfianza.Respuesta.Ok)?.json
        cargarPreguntasDeRed(remote, preguntas)
    }
    // Keyed on breve.value, so a new breve builds a fresh holder from filaDeTuRed. Anything the
    // content writes into invitacion lasts only until breve changes.
    val invitacion = remember(breve.value) { mutableStateOf(RedJerarquia.filaDeTuRed(breve.value)) }
    // Called on every recomposition, with the preguntas list and the "¿Los conocés?" section
    // derived here from the current values.
    val contenido = RedContentLambda(
        red, todas, listas,
        LeerRed.lista(preguntas.value as? JsonObject, "preguntas"),
        TextosDeRedFase1.seccionLosConoces(sugerencias.value),
        navController, fallo, noDisponible, recarga, invitacion, mensajes, sugerencias, ocultos, scope, context,
        pendientes, cuenta, descarga,
    )
    Scaffold(topBar = { RedTopBar(navController) }) { padding -> contenido(padding) }
}
