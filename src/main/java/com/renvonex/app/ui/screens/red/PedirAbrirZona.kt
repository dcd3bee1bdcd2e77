/*
 * Sends a request to open a district in a zone using the typed text. It then clears the sending
 * flag, logs the outcome and routes the returned notice to the right place.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedDistritos
import com.renvonex.app.data.ResultadoDePedir

internal suspend fun pedirAbrirZona(
    zonaId: String, claveDistrito: String, tokenPedido: String,
    textoPedido: MutableState<String>, enviando: MutableState<Boolean>,
    alAvisoRecibido: (String) -> Unit, avisoPausa: MutableState<String?>,
) {
    val resultado = RedDistritos.pedirAbrir(zonaId, claveDistrito, tokenPedido, textoPedido.value)
    // Cleared before logging and routing, whatever the result.
    enviando.value = false
    // Each result type maps to an analytics label; a null result logs a null label.
    AnalyticsTracker.registrarEvento("red_pedido_abrir_enviado", "zona_id" to zonaId, "resultado" to when (resultado) { is ResultadoDePedir.Pedido -> "ok"; is ResultadoDePedir.Rechazado -> "rechazado"; is ResultadoDePedir.Pausa -> "pausa"; is ResultadoDePedir.SinInternet -> "sin_internet"; null -> null })
    // Notices from Pedido and Rechazado go to alAvisoRecibido, while Pausa and SinInternet notices
    // land in avisoPausa. A null result does nothing.
    when (resultado) { is ResultadoDePedir.Pedido -> alAvisoRecibido(resultado.aviso); is ResultadoDePedir.Rechazado -> alAvisoRecibido(resultado.aviso); is ResultadoDePedir.Pausa -> avisoPausa.value = resultado.aviso; is ResultadoDePedir.SinInternet -> avisoPausa.value = resultado.aviso; null -> Unit }
}
