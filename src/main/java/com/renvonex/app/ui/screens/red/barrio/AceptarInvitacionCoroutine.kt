/*
 * Sends acceptance of a barrio invitation with its id and code. It turns the API reply into a
 * ResultadoDeAceptar, using the barrio name from the stored invitation JSON, and handles each
 * outcome. Accepted shows a notice and opens the barrio. Pause shows a notice and goes back.
 * Expired fills avisoCaducada. Other notices fill aviso and its button. No connection fills aviso.
 * After whichever branch runs, enviando is set to false.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi
import com.renvonex.app.ui.screens.red.RedNav
import app.deeplink.DeepLinkUrls
import kotlinx.serialization.json.JsonObject

/** Acepta la invitación a un barrio. Si entra, avisa y abre el barrio; en pausa, avisa y vuelve atrás. */
suspend fun aceptarInvitacionCoroutine(
    idBarrio: kotlin.String,
    codigo: kotlin.String,
    contexto: android.content.Context,
    navegador: androidx.navigation.NavController,
    invitacionJson: androidx.compose.runtime.MutableState<kotlinx.serialization.json.JsonObject?>,
    aviso: androidx.compose.runtime.MutableState<kotlin.String?>,
    boton: androidx.compose.runtime.MutableState<RedBarrios.BotonDeAviso?>,
    avisoCaducada: androidx.compose.runtime.MutableState<kotlin.String?>,
    enviando: androidx.compose.runtime.MutableState<kotlin.Boolean>
) {
    val invitacion = invitacionJson.value?.get("invitacion") as? JsonObject
    // orEmpty turns a missing name into an empty string, so a null invitation or barrio object
    // still lets the request go ahead.
    val nombre = (invitacion?.get("barrio") as? JsonObject).stringField("nombre").orEmpty()
    val resultado = RedBarrios.resultadoDeAceptar(RedBarriosApi.aceptar(idBarrio, codigo), nombre)
    when (resultado) {
        is RedBarrios.ResultadoDeAceptar.Aceptada -> {
            avisar(contexto, resultado.aviso)
            // Only the part of resultado.abre before the first "/" becomes the barrio id, so
            // "42/chat" gives "42". That id passes through idValido before the neighborhood URL is
            // built.
            navegador.navigate(
                DeepLinkUrls.neighborhoodUrl(RedBarrios.idValido(resultado.abre.substringBefore("/"))),
                RedNav.compartir,
            )
        }
        is RedBarrios.ResultadoDeAceptar.Pausa -> {
            avisar(contexto, resultado.aviso)
            navegador.popBackStack()
        }
        is RedBarrios.ResultadoDeAceptar.Caducada -> avisoCaducada.value = resultado.aviso
        is RedBarrios.ResultadoDeAceptar.Aviso -> {
            aviso.value = resultado.aviso
            boton.value = resultado.boton
        }
        is RedBarrios.ResultadoDeAceptar.SinInternet -> aviso.value = resultado.aviso
    }
    enviando.value = false
}
