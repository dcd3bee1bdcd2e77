package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase2Api
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.TextosDeRedFase2
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/* Envia la recomendacion para la pregunta. Si el servidor contesta ok,
   marca la pregunta como recomendada cuando salio bien y avisa con la
   frase armada con el sugerido de la posicion indicada y con quien
   pregunta; si no, muestra el aviso de error de la red. */
fun RecomendarParaPregunta(
    miToken: String,
    idDeLaPregunta: String,
    redData: JsonObject,
    indice: Int,
    recomendando: MutableState<Boolean?>,
    recomendadas: MutableState<Set<String>>,
    contextoReds: Context
): suspend CoroutineScope.() -> Unit = {
    val respRecom = RedFase2Api.recomendarParaPregunta(miToken, idDeLaPregunta)
        .let { (it as? RedDeConfianza.Respuesta.Ok)?.json }
    recomendando.value = false
    if (LeerRed.si(respRecom, "ok") == true) {
        // An ok reply can still report a failed recommendation; only salioBien adds the id to
        // recomendadas.
        if (TextosDeRedFase2.salioBien(respRecom)) {
            // Assigning a new set lets the state see the change; an id already present leaves the
            // set as it was.
            recomendadas.value = recomendadas.value + idDeLaPregunta
        }
        // An indice outside sugeridos gives null instead of throwing, and no toast is shown when
        // the notice comes back null.
        TextosDeRedFase2.avisoDeRecomendar(
            respRecom,
            TextosDeRedFase2.personaParaFrase(LeerRed.lista(redData, "sugeridos").getOrNull(indice)),
            TextosDeRedFase2.personaParaFrase(LeerRed.objeto(redData, "de"))
        )?.let { aviso ->
            Toast.makeText(contextoReds, aviso, Toast.LENGTH_LONG).show()
        }
    } else {
        // Also reached when the call is not Ok, so respRecom may be null here.
        Toast.makeText(
            contextoReds,
            TextosDeLaRed.avisoDeError(respRecom).aviso,
            Toast.LENGTH_LONG
        ).show()
    }
    Unit
}
