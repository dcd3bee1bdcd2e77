package com.renvonex.app.ui.screens.solicitudes

import android.content.Context
import android.widget.Toast
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase2Api
import com.renvonex.app.data.TextosDeLaRed

/** Manda el texto a La Red y, si la respuesta no trae "ok", lo avisa con un Toast. */
class AvisoDeRedToaster(
    private val pregunta: String,
    private val context: Context,
) {
    suspend fun show() {
        // Any non-Ok answer gives a null json.
        val json = (RedFase2Api.preguntarAMiRed(pregunta) as? RedDeConfianza.Respuesta.Ok)?.json
        // Comparing with true treats false and null alike, so both show the toast.
        if (LeerRed.si(json, "ok") != true) {
            Toast.makeText(context, TextosDeLaRed.avisoDeError(json).aviso, Toast.LENGTH_LONG).show()
        }
    }
}
