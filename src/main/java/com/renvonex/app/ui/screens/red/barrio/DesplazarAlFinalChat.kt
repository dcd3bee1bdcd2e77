package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedChatDelBarrio
import i0.j
import i0.t_2

/** Baja la vista hasta el final de la lista (la cantidad de mensajes) si hay mensajes. */
internal suspend fun desplazarAlFinalChat(
    scroll: t_2,
    lista: MutableState<RedChatDelBarrio.Lista>,
) {
    // An empty list leaves the view where it is.
    if (lista.value.mensajes.isNotEmpty()) scroll.j(lista.value.mensajes.size)
}
