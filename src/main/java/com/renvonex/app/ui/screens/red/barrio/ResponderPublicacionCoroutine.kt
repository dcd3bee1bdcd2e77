/*
 * Answers a barrio post with the fixed reply "lo_hago_yo", then either opens a direct chat with
 * the other user or shows a toast with the aviso the result carries.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.navigation.NavController
import com.renvonex.app.data.DealPrefillHolder
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi
import kotlinx.serialization.json.JsonObject

suspend fun responderPublicacion(
    post: RedBarrios.FilaDePublicacion,
    usuario: JsonObject,
    navController: NavController,
    context: Context
) {
    val respuesta = RedBarriosApi.responder(post.id, "lo_hago_yo", null, false)
    // SinInternet, Rechazado and Pausa each only show their aviso; any other result does nothing.
    when (val res = RedBarrios.resultadoDeResponder(respuesta, usuario, "lo_hago_yo", false, "")) {
        is RedBarrios.ResultadoDeResponder.AbrirChat -> {
            // The prefill is stored before navigating to the chat route built from otherUserId.
            DealPrefillHolder.set(res.apertura.descripcion, null, true, true)
            navController.navigate("direct_chat/${res.apertura.otherUserId}")
        }
        is RedBarrios.ResultadoDeResponder.SinInternet ->
            showToast(context, res.aviso)
        is RedBarrios.ResultadoDeResponder.Rechazado ->
            showToast(context, res.aviso)
        is RedBarrios.ResultadoDeResponder.Pausa ->
            showToast(context, res.aviso)
        else -> {}
    }
}
