package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedChatDelBarrio
import androidx.compose.foundation.lazy.LazyListState

/** Baja la vista hasta el final de la lista (la cantidad de mensajes) si hay mensajes. */
internal suspend fun desplazarAlFinalChat(
    scroll: LazyListState,
    lista: MutableState<RedChatDelBarrio.Lista>,
) {
    // An empty list leaves the view where it is.
    if (lista.value.mensajes.isNotEmpty()) scroll.animateScrollToItem(lista.value.mensajes.size)
}
