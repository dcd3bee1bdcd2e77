package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.DealPrefillHolder
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Responde "lo hago yo" a la solicitud: si se abre el chat, deja precargada la
 * descripción y va al chat directo; si no, muestra el aviso que llegó.
 */
internal suspend fun responderSolicitud(
    contexto: Context,
    navController: NavController,
    idSolicitud: String,
    enCurso: MutableState<Boolean>,
) {
    // The same "lo_hago_yo" answer goes to the server and to the result builder, so both must
    // match.
    val resultado = RedBarrios.resultadoDeResponder(
        RedBarriosApi.responder(idSolicitud, "lo_hago_yo", null, false),
        null,
        "lo_hago_yo",
        false,
        "",
    )
    when (resultado) {
        is RedBarrios.ResultadoDeResponder.AbrirChat -> {
            // The description is stored before navigating, so the direct chat finds it already
            // filled in.
            DealPrefillHolder.set(resultado.apertura.descripcion, null, true, true)
            navController.navigate("direct_chat/" + resultado.apertura.otherUserId)
        }
        is RedBarrios.ResultadoDeResponder.Rechazado ->
            showToast(contexto, resultado.aviso)

        is RedBarrios.ResultadoDeResponder.Pausa ->
            showToast(contexto, resultado.aviso)

        is RedBarrios.ResultadoDeResponder.SinInternet ->
            showToast(contexto, resultado.aviso)

        else -> Unit
    }
    // Runs after every outcome, including the else case, so the in-progress flag is cleared.
    enCurso.value = false
}

/**
 * "Lo hago yo" on the publication [idPublicacion] from a click: marks [enCurso] and answers in
 * [scope] ([responderSolicitud] clears it when the answer is in).
 */
@Suppress("UNCHECKED_CAST")
fun abrirMandado(
    contexto: Context,
    navController: NavController,
    idPublicacion: String,
    enCurso: MutableState<*>,
    scope: CoroutineScope,
) {
    val ocupado = enCurso as MutableState<Boolean>
    ocupado.value = true
    scope.launch { responderSolicitud(contexto, navController, idPublicacion, ocupado) }
}
