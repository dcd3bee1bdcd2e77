package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.FilaConexion
import com.renvonex.app.data.FilaDeInvitacionEnTuRed
import com.renvonex.app.data.FilaEnviado
import com.renvonex.app.data.FilaRecibido
import com.renvonex.app.data.FilaSugerencia
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase1Api
import com.renvonex.app.data.TextosDeCamyEnLaApp
import com.renvonex.app.data.TextosDeLaRed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

// The rows' actions of "Tu red" (RedContentLambda, red_conexiones): each one runs the connection's action through
// RedComponents.ActualizarCampoYGuardar (EjecutarAccionRed: the rpc, the event "desde tu_red", a toast when it fails),
// which holds the row's id in its own state while it runs (its buttons are off meanwhile) and then has the screen
// read the network again ([recarga]).

/** The pending Embajador invitation at the top of Tu red: its sentence; a tap opens it. The restored InvitationRowItem. */
@Composable
fun FilaInvitacion(inv: FilaDeInvitacionEnTuRed, onAbrir: () -> Unit) = InvitationRowItem(inv, onAbrir)

/**
 * "¿Los conocés?": the first button asks to connect (RequestSuggestedConnection), the second discards the suggestion.
 * Their labels are the restored SuggestionButtons kinds 2 and 3 (the row's first and second button, else "Nos conocemos"
 * and "No", at 12 sp).
 */
@Composable
fun AccionesDeSugerencia(
    uid: String,
    scope: CoroutineScope,
    context: Context,
    idsOcultos: MutableState<Set<String>>,
    s: FilaSugerencia,
) {
    TextButton(
        onClick = { scope.launch { RequestSuggestedConnection(uid, idsOcultos, context) } },
        content = (SuggestionButtons(s, 2) as Any) as @Composable RowScope.() -> Unit,
    )
    TextButton(onClick = {
        idsOcultos.value = idsOcultos.value + uid
        scope.launch { RedFase1Api.descartarSugerencia(uid) }
    }, content = (SuggestionButtons(s, 3) as Any) as @Composable RowScope.() -> Unit)
}

/**
 * Under Camy's empty-network line (as the restored ChatComposableLambda kind 8 draws it): inviting by WhatsApp with
 * one's code (mi_red) and looking for someone one knows.
 */
@Composable
fun AccionesDeRedVacia(scope: CoroutineScope, navController: NavController, context: Context) {
    Button(
        onClick = {
            scope.launch {
                val codigo = LeerRed.texto((RedDeConfianza.miRed() as? RedDeConfianza.Respuesta.Ok)?.json, "codigo")
                if (codigo == null) Toast.makeText(context, TextosDeLaRed.SIN_INTERNET, Toast.LENGTH_LONG).show()
                else InvitadosUi.compartirPorWhatsApp(context, TextosDeLaRed.compartir(codigo))
            }
        },
        modifier = Modifier.testTag("red.tuRed.vacio.invitar"),
    ) { Text(TextosDeCamyEnLaApp.redInvitar) }
    OutlinedButton(
        onClick = { navController.navigate("red_personas") },
        modifier = Modifier.testTag("red.tuRed.vacio.buscar"),
    ) { Text(TextosDeCamyEnLaApp.redBuscar) }
}

/** A request received: "Nos conocemos" accepts it, "No nos conocemos" declines it (the row's own buttons). */
@Composable
fun AccionesDeRecibido(
    f: FilaRecibido,
    scope: CoroutineScope,
    context: Context,
    uid: String,
    crudo: JsonObject,
    pendientes: MutableState<MutableList<FilaEnviado>>,
    recarga: MutableIntState,
) {
    val enCurso = remember { mutableStateOf<String?>(null) }
    f.botones.forEach { boton ->
        TextButton(enabled = enCurso.value != uid, onClick = {
            val accion = if (boton == TextosDeLaRed.NO_NOS_CONOCEMOS) "rechazar" else "aceptar"
            RedComponents.ActualizarCampoYGuardar(scope, enCurso, context, recarga, accion, uid, LeerRed.texto(crudo, "origen"))
        }) { Text(boton, fontSize = 12.sp) }
    }
}

/**
 * The menu of a connection (its entries, "Quitar de tu red"): each removes the connection. The restored
 * SinEmbajadorContent (the ⋮ button, disabled while this row is busy, and its dropdown of OpcionesFilaConexion),
 * the row's busy marker held here as MenuDeConexion holds it.
 */
@Composable
fun AccionesDeConexion(
    context: Context,
    f: FilaConexion,
    uid: String,
    recarga: MutableIntState,
    menuAbierto: MutableState<Boolean>,
    pendientes: MutableState<MutableList<FilaEnviado>>,
    cuenta: MutableState<MutableList<FilaConexion>>,
    descarga: MutableState<MutableList<FilaEnviado>>,
    scope: CoroutineScope,
) {
    val enCurso = remember { mutableStateOf<String?>(null) }
    @Suppress("UNCHECKED_CAST")
    SinEmbajadorContent(context, f, uid, recarga, menuAbierto, enCurso, enCurso as MutableState<Any?>, enCurso as MutableState<Any?>, scope)()
}

/** A connection waiting for an identity check: the same menu as a connection. */
@Composable
fun AccionesDeEsperando(
    context: Context,
    f: FilaConexion,
    uid: String,
    recarga: MutableIntState,
    menuAbierto: MutableState<Boolean>,
    pendientes: MutableState<MutableList<FilaEnviado>>,
    scope: CoroutineScope,
) {
    MenuDeConexion(context, f, uid, recarga, menuAbierto, scope, "esperando")
}

@Composable
private fun MenuDeConexion(
    context: Context,
    f: FilaConexion,
    uid: String,
    recarga: MutableIntState,
    menuAbierto: MutableState<Boolean>,
    scope: CoroutineScope,
    estadoPrevio: String,
) {
    val enCurso = remember { mutableStateOf<String?>(null) }
    Box {
        IconButton(onClick = { menuAbierto.value = true }, enabled = enCurso.value != uid) { Icon(Icons.Default.MoreVert, contentDescription = null) }
        DropdownMenu(expanded = menuAbierto.value, onDismissRequest = { menuAbierto.value = false }) {
            OpcionesFilaConexion(context, f, uid, recarga, menuAbierto, enCurso, enCurso, enCurso, scope, estadoPrevio)
        }
    }
}

/**
 * The entries of a connection's menu (SinEmbajadorContent's, MenuDeConexion's): each closes the menu
 * and removes the connection, the row marked busy in [enCurso]. The action and notice states are
 * not read here.
 */
@Composable
fun OpcionesFilaConexion(
    context: Context,
    f: FilaConexion,
    uid: String,
    recarga: MutableIntState,
    menuAbierto: MutableState<Boolean>,
    estadoAccion: MutableState<*>,
    estadoAviso: MutableState<*>,
    enCurso: MutableState<String?>,
    scope: CoroutineScope,
    estadoPrevio: String = "cuenta",
) {
    f.menu.forEach { accion ->
        DropdownMenuItem(text = { Text(accion) }, onClick = {
            menuAbierto.value = false
            RedComponents.ActualizarCampoYGuardar(scope, enCurso, context, recarga, "quitar", uid, estadoPrevio)
        })
    }
}

/** A request one sent: its button ("Retirar") withdraws it. */
@Composable
fun AccionesDeEnviado(
    scope: CoroutineScope,
    context: Context,
    uid: String,
    pendientes: MutableState<MutableList<FilaEnviado>>,
    recarga: MutableIntState,
    f: FilaEnviado,
) {
    val enCurso = remember { mutableStateOf<String?>(null) }
    TextButton(enabled = enCurso.value != uid, onClick = {
        RedComponents.ActualizarCampoYGuardar(scope, enCurso, context, recarga, "quitar", uid, "enviado")
    }) { Text(f.boton, fontSize = 12.sp) }
}
