package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi
import com.renvonex.app.data.BuscadorDePersonas
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

// Responde "conozco a" con la persona elegida y muestra el aviso que devuelva el servidor.
internal suspend fun responderConozcoJob(
    json: JsonObject,
    persona: BuscadorDePersonas.Persona,
    context: Context,
    alConozco: () -> Unit,
    alFinalizar: () -> Unit
) {
    // With no "id" in the JSON there is nothing to answer, so it returns without contacting the
    // server or showing a notice.
    val tid = (json["id"] as? JsonPrimitive)?.contentOrNull ?: return
    val decision = RedBarrios.resultadoDeResponder(
        RedBarriosApi.responder(tid, "conozco_a", persona.id, porLink = false),
        json, "conozco_a", porLink = false, miNombre = ""
    )
    // Only Conozco runs the callbacks, alConozco before alFinalizar; the other outcomes just show
    // their notice.
    when (decision) {
        is RedBarrios.ResultadoDeResponder.Conozco -> {
            mostrarAviso(context, decision.aviso)
            alConozco()
            alFinalizar()
        }

        is RedBarrios.ResultadoDeResponder.Rechazado -> {
            mostrarAviso(context, decision.aviso)
        }

        is RedBarrios.ResultadoDeResponder.Pausa -> {
            mostrarAviso(context, decision.aviso)
        }

        is RedBarrios.ResultadoDeResponder.SinInternet -> {
            mostrarAviso(context, decision.aviso)
        }
        // An answer of conozco_a not sent by link neither opens a chat nor shares a link.
        else -> Unit
    }
}
