package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.RedChatDelBarrioApi
import com.renvonex.app.data.RedDeConfianza

/**
 * base must be a BarrioConFila. The cast runs after levantar returns, so a wrong type throws after
 * the request.
 */
private suspend fun levantarAviso(
    id: String,
    base: BarrioBase,
    contexto: Context,
) {
    val respuesta: RedDeConfianza.Respuesta = RedChatDelBarrioApi.levantar(id)
    BarrioChatScreens.showToast(
        contexto,
        RedChatDelBarrio
            .resultadoDeLevantar(respuesta, (base as BarrioConFila).fila.autorNombre)
            .aviso,
    )
}
