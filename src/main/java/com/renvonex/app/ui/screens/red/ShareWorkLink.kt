/*
 * Requests an invite link tied to a work, clears the loading flag, then either shares a message
 * with that link or shows an error toast.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RecibirSalida
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase2Api
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.shareText

internal suspend fun ShareWorkLink(workId: String, salida: RecibirSalida, context: Context, cargando: MutableState<Boolean>) {
    val respuesta = RedFase2Api.linkParaInvitarConTrabajo(workId)
    val cuerpo = (respuesta as? RedDeConfianza.Respuesta.Ok)?.json
    // Cleared before the result is checked, so loading ends on success and failure alike.
    cargando.value = false // el wait acabó
    val url = LeerRed.texto(cuerpo, "url")
    if (LeerRed.si(cuerpo, "ok") == true && url != null) {
        // Takes the first space-separated word, so "Ana María" gives "Ana". A missing person or
        // name gives "esa persona".
        val quien = salida.persona?.nombre?.split(" ")?.firstOrNull() ?: "esa persona"
        shareText(context,
            "$quien busca ${salida.pregunta}. " +
                "Mirá el trabajo acá: $url")
    } else {
        Toast.makeText(context, TextosDeLaRed.avisoDeError(cuerpo).aviso, Toast.LENGTH_LONG).show()
    }
}
