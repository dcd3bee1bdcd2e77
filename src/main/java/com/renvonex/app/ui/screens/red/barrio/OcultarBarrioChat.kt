package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.RedChatDelBarrioApi
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.Continuation

/**
 * Suspend action that hides or shows one chat row. barrio must be an OcultarFila or the cast
 * throws ClassCastException.
 */
class OcultarBarrioChat(
    val barrio: BarrioBase,
    val estado: MutableState<RedChatDelBarrio.Lista>,
    val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val chat = barrio as OcultarFila
        val hecho = RedChatDelBarrio.resultadoDeOcultar(RedChatDelBarrioApi.ocultar(
            chat.fila.id,
            chat.ocultar
        ))
        // On failure only the aviso toast appears and estado keeps its current list.
        if (hecho.salio) {
            // El texto nuevo de la lista viene en el campo `mensaje` de la respuesta.
            estado.value = RedChatDelBarrio.conMensaje(
                estado.value,
                hecho.respuesta?.get("mensaje") as? JsonObject
            )
        } else showToast(context, hecho.aviso)
    }
}
