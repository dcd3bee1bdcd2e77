/*
 * Silences an author through RedChatDelBarrioApi for duracion, then shows a toast built from the
 * result, the author's name and the current time as text.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context

import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.RedChatDelBarrioApi

import java.time.OffsetDateTime

suspend fun silenciarChatSuspend(
    autorId: String,
    duracion: Int,
    contenedorAutor: BarrioBase,
    contexto: Context,
) {
    when (val resultado = RedChatDelBarrioApi.silenciar(autorId, duracion)) {
        else -> {
            // contenedorAutor must really be a Silenciar, or this cast throws.
            val nombre = (contenedorAutor as Silenciar).fila.autorNombre
            showToast(
                contexto,
                RedChatDelBarrio.resultadoDeSilenciar(resultado, nombre, OffsetDateTime.now().toString()).aviso,
            )
        }
    }
}
