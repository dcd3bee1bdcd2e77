/*
 * Fetches chat messages, merges them as a first read for the screen's barrio, then marks them
 * read.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.RedChatDelBarrioApi

suspend fun ChatLoader2(
    lifecycle: androidx.lifecycle.Lifecycle, pantalla: RedChatDelBarrio.PantallaDelChat,
    mensajesState: MutableState<RedChatDelBarrio.Lista>, lista: androidx.compose.runtime.MutableState<String?>
) {
    // Read before the suspending fetch, so the merge uses the list as it stood then.
    val antes = mensajesState.value
    val json = RedChatDelBarrioApi.mensajes()
    mensajesState.value = RedChatDelBarrio.aplicar(
        antes, json, RedChatDelBarrio.Lectura.PRIMERA, pantalla.barrio
    )
    marcarLeido(lifecycle, mensajesState, lista)
}
