/*
 * Fetches the canton poster for the zone held in zonaState and routes the result. If the canton
 * must close, it shows a toast and pops the back stack; otherwise it stores the JSON and a closed
 * flag. A failed response only marks the canton closed, and NoExiste also sets its own flag.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.TuCantonCerrado
import kotlinx.serialization.json.JsonObject
import java.time.OffsetDateTime

/** Carga el cartel del cantón de la zona. Si el cantón ya cerró, avisa y vuelve atrás. */
internal suspend fun TuCantonLoader(
    context: Context,
    navController: NavController,
    zonaState: MutableState<String?>,
    cantonState: MutableState<JsonObject?>,
    cerradoState: MutableState<Boolean>,
    noExisteState: MutableState<Boolean>,
) {
    val zonaId = zonaState.value
    val respuesta = RedDeConfianza.miZona(zonaId)
    when (respuesta) {
        is RedDeConfianza.Respuesta.Ok -> {
            // The current time is passed as an ISO-8601 string, and only the first element of the
            // returned pair is used.
            val corte: TuCantonCerrado? = TextosDeLaRed.tuCanton(
                respuesta.json,
                OffsetDateTime.now().toString(),
            ).first
            if (corte?.cerrar != true) {
                cantonState.value = respuesta.json
                // A non-null cutoff without cerrar still marks the poster as closed while it is
                // shown.
                cerradoState.value = corte != null
            } else {
                // El cantón está cerrado: avisar y volver una vez.
                Toast.makeText(context, corte?.aviso, Toast.LENGTH_LONG).show()
                navController.popBackStack()
            }
            // The view event is logged whenever the canton name is present, even after navigating
            // back.
            LeerRed.texto(respuesta.json, "canton")?.let { nombre ->
                InvitadosUi.registrarEvento("tu_canton_vista", "canton" to nombre)
            }
        }
        is RedDeConfianza.Respuesta.NoExiste -> {
            noExisteState.value = true; cerradoState.value = true
        }
        else -> {
            cerradoState.value = true
        }
    }
}
