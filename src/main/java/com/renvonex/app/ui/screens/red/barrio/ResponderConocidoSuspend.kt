/*
 * Sends a "conozco_a" answer for the played item and reacts to the interpreted result. The item id
 * comes from the JSON's id field, and nothing is sent without a readable id.
 * RedBarrios.resultadoDeResponder turns the raw response into an outcome. A share-link outcome
 * shows its notice, opens the share flow with its message, and then calls redo and onChanged.
 * Rejection, pause and no-internet outcomes only show their notice, and any other outcome does
 * nothing.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi
import com.renvonex.app.data.shareText
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

class ResponderConocidoSuspend(
    val played: JsonObject,
    val context: Context,
    val redo: () -> Unit,
    val onChanged: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An id that is missing, is not a primitive, or is JSON null returns here before any
        // request is made.
        val oficioId =
            (played["id"] as? JsonPrimitive)?.contentOrNull ?: return

        // The kind string and the true flag are repeated in the resultadoDeResponder call below,
        // so changing one call without the other gives it inputs that no longer match the request.
        val rta =
            RedBarriosApi.responder(
                oficioId,
                "conozco_a",
                null,
                true
            )

        when (
            val resultado =
                RedBarrios.resultadoDeResponder(
                    rta,
                    played,
                    "conozco_a",
                    true,
                    ""
                )
        ) {
            is RedBarrios.ResultadoDeResponder.CompartirLink -> {
                mostrarAviso(
                    context,
                    resultado.aviso
                )
                shareText(
                    context,
                    resultado.mensaje
                )
                // Only the share-link outcome reaches redo and onChanged; every notice-only
                // outcome leaves the caller's state untouched.
                redo()
                onChanged()
            }

            is RedBarrios.ResultadoDeResponder.Rechazado -> mostrarAviso(
                context,
                resultado.aviso
            )

            is RedBarrios.ResultadoDeResponder.Pausa -> mostrarAviso(
                context,
                resultado.aviso
            )

            is RedBarrios.ResultadoDeResponder.SinInternet -> mostrarAviso(
                context,
                resultado.aviso
            )

            else -> Unit
        }
    }
}
