/*
 * Asks the server to introduce two people and reports the outcome in a long Toast. The loading
 * state is cleared after the call, whatever the result. On success the warning state is also
 * cleared and the message is built from each person's JSON. Otherwise an error notice taken from
 * the reply is shown.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase2Api
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.TextosDeRedFase2
import kotlinx.serialization.json.JsonObject

/**
 * Pide al servidor presentar a dos personas y muestra el aviso del resultado en un Toast.
 */
internal class PresentarRedAction(
    private val primerNombre: String,
    private val segundoNombre: String,
    private val tipo: String,
    private val jsonPorNombre: Map<String, JsonObject?>,
    private val contexto: android.content.Context,
    private val estadoCarga: androidx.compose.runtime.MutableState<String?>,
    private val estadoAviso: androidx.compose.runtime.MutableState<String?>,
) {
    internal suspend fun ejecutar() {
        val resultado = RedFase2Api.presentar(primerNombre, segundoNombre, tipo)
        // Any result other than Ok leaves json null.
        val json = (resultado as? RedDeConfianza.Respuesta.Ok)?.json
        estadoCarga.value = null
        // Only an exact true takes this branch; false or null falls to the error Toast.
        if (LeerRed.si(json, "ok") == true) {
            estadoAviso.value = null
            // las personas se buscan por su nombre en minusculas
            val n1 = TextosDeRedFase2.personaParaFrase(jsonPorNombre[primerNombre.lowercase()])
            val n2 = TextosDeRedFase2.personaParaFrase(jsonPorNombre[segundoNombre.lowercase()])
            // When avisoDePresentar returns null, no Toast is shown.
            TextosDeRedFase2.avisoDePresentar(json, n1, n2)?.let { Toast.makeText(contexto, it, Toast.LENGTH_LONG).show() }
        } else {
            Toast.makeText(contexto, TextosDeLaRed.avisoDeError(json).aviso, Toast.LENGTH_LONG).show()
        }
    }
}
