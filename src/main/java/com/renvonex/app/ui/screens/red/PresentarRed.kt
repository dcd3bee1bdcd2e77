package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase2Api
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.TextosDeRedFase2
import kotlinx.serialization.json.c_2

// Manda la presentación. Si sale bien, se cierra la forma y se avisa con la frase de cada
// persona; si falla, la forma queda abierta y se muestra el error.
internal suspend fun PresentarRed(
    primerNombre: String,
    segundoNombre: String,
    textoPresentacion: String,
    frasesPorPersona: LinkedHashMap<String, c_2>,
    contexto: Context,
    procesando: MutableState<Boolean>,
    mostrandoResultado: MutableState<Boolean>
) {
    val respuesta = RedFase2Api.presentar(primerNombre, segundoNombre, textoPresentacion)
    val ok = (respuesta as? RedDeConfianza.Respuesta.Ok)?.json
    // Cleared before success is checked, so both outcomes end the processing state.
    procesando.value = false
    // El éxito lo marca `ok: true` en la respuesta.
    val exito = LeerRed.si(ok, "ok") == true
    if (exito) {
        mostrandoResultado.value = false
        // La frase de cada persona se busca por su nombre en minúsculas.
        val frasePrimera = TextosDeRedFase2.personaParaFrase(frasesPorPersona[primerNombre.lowercase()])
        val fraseSegunda = TextosDeRedFase2.personaParaFrase(frasesPorPersona[segundoNombre.lowercase()])
        val aviso = TextosDeRedFase2.avisoDePresentar(ok, frasePrimera, fraseSegunda)
        // On success nothing is shown when avisoDePresentar returns null.
        if (aviso != null) Toast.makeText(contexto, aviso, Toast.LENGTH_LONG).show()
    } else {
        // On failure mostrandoResultado is left unchanged, and ok is null when the response is not
        // Ok.
        Toast.makeText(
            contexto,
            TextosDeLaRed.avisoDeError(ok).aviso,
            Toast.LENGTH_LONG
        ).show()
    }
}
