package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.RedChatDelBarrioApi
import com.renvonex.app.data.RedDeConfianza
import kotlin.coroutines.Continuation

/**
 * base must be a Silenciar (the dialog over the silenced neighbour's row). The cast runs after levantar returns, so a wrong type throws after
 * the request.
 */
private suspend fun levantarAviso(
    id: String,
    base: BarrioBase,
    contexto: Context,
) {
    val respuesta: RedDeConfianza.Respuesta = RedChatDelBarrioApi.levantar(id)
    showToast(
        contexto,
        RedChatDelBarrio
            .resultadoDeLevantar(respuesta, (base as Silenciar).fila.autorNombre)
            .aviso,
    )
}

/** [levantarAviso] as the task its click handler hands to [launchBarrioTask] (the continuation slot is unused). */
class LevantarAviso(
    private val id: String,
    private val base: BarrioBase,
    private val contexto: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        levantarAviso(id, base, contexto)
    }
}
