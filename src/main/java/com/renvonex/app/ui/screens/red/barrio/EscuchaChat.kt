package com.renvonex.app.ui.screens.red.barrio

import androidx.lifecycle.Lifecycle
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.RedChatDelBarrioApi
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// Sondeo de mensajes nuevos del chat mientras siga activo. En la primera vuelta espera antes de
// pedir; cuando se retoma, pide de inmediato y después espera entre cada pedido.
private suspend fun escuchaChat(
    vuelta: Ref.IntRef,
    chat: RedChatDelBarrio.PantallaDelChat,
    estadoChat: MutableState<RedChatDelBarrio.Lista>,
    ciclo: Lifecycle,
    estadoMensajes: MutableState<String?>
) {
    // vuelta counts calls across resumes and is incremented here, so only a call that finds it at
    // 0 or below waits first.
    var esperar = vuelta.element++ <= 0
    // Reread on each pass, so the reply applied below decides whether polling continues.
    while (estadoChat.value.sigueElSondeo) {
        if (esperar) {
            delay(estadoChat.value.esperaMs)
        }
        // Asks from the stored cursor, which aplicar may move forward with each reply.
        val json = RedChatDelBarrioApi.mensajes(despues = estadoChat.value.cursor)
        estadoChat.value =
            RedChatDelBarrio.aplicar(estadoChat.value, json, RedChatDelBarrio.Lectura.SONDEO, chat.barrio)
        marcarLeido(ciclo, estadoChat, estadoMensajes)
        esperar = true
    }
}
