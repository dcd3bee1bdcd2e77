/*
 * Keeps the chat's messages in mensajes up to date while the lifecycle owner is at least STARTED,
 * and suspends until the owner is destroyed. Each STARTED period starts a listener through
 * RedChatDelBarrio.escucharEn, and the finally block releases that listener when the period ends.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.renvonex.app.data.RedChatDelBarrio
import kotlinx.coroutines.awaitCancellation

internal suspend fun esperarListaChat(
    duenoCiclo: LifecycleOwner,
    pantalla: RedChatDelBarrio.PantallaDelChat,
    listaChat: MutableState<RedChatDelBarrio.Lista>,
    mensajes: MutableState<List<RedChatDelBarrio.Mensaje>>
) {
    // If the list is not loaded yet, no listener is started.
    if (!listaChat.value.cargada) return

    var cancelarEscucha: (() -> Unit)? = null
    duenoCiclo.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each restart seeds the listener with listaChat's current messages, not with the last
        // value written to mensajes.
        cancelarEscucha = RedChatDelBarrio.escucharEn(
            scope = this,
            pantalla = pantalla,
            mensajesIniciales = listaChat.value.mensajes,
            alCambiar = { actualizados -> mensajes.value = actualizados }
        )
        try {
            // repeatOnLifecycle relanza este bloque al volver a STARTED y lo
            // cancela al salir; al cancelarse soltamos la escucha.
            awaitCancellation()
        } finally {
            cancelarEscucha?.invoke()
            cancelarEscucha = null
        }
    }
}
