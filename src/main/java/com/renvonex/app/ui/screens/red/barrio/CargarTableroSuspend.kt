/*
 * Loads a board by id from RedBarriosApi and writes the outcome into two shared states: the board
 * JSON goes to barrio and a user message to aviso. An Ok response keeps the JSON only when
 * classification is OK and the JSON contains a barrio; otherwise the message is the rejection text
 * or the paused text. NoExiste clears the board and shows the paused text. Fallo shows the
 * no-internet text and leaves barrio as it was.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi
import com.renvonex.app.data.RedDeConfianza
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

class CargarTableroSuspend(
    val tableroId: String,
    val barrio: MutableState<JsonObject?>,
    val aviso: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (
            val rta =
                RedBarriosApi.tablero(
                    tableroId
                )
        ) {
            is RedDeConfianza.Respuesta.Ok -> {
                val resultado =
                    RedBarrios.clasificar(rta)

                // An OK classification whose JSON has no barrio is handled like every other
                // non-board case and stores null.
                barrio.value =
                    if (resultado.tipo == RedBarrios.Resultado.Tipo.OK && RedBarrios.hayBarrio(rta.json)) {
                        rta.json
                    } else {
                        null
                    }

                // This reads the barrio.value written just above, so it must stay after that
                // assignment. A kept board always clears the message.
                aviso.value =
                    if (barrio.value == null) {
                        if (resultado.tipo == RedBarrios.Resultado.Tipo.RECHAZADO) {
                            resultado.aviso
                        } else {
                            RedBarrios.T.enPausa
                        }
                    } else {
                        null
                    }
            }

            is RedDeConfianza.Respuesta.NoExiste -> {
                barrio.value =
                    null
                aviso.value =
                    RedBarrios.T.enPausa
            }

            is RedDeConfianza.Respuesta.Fallo -> aviso.value =
                RedBarrios.T.sinInternet
        }
    }
}
