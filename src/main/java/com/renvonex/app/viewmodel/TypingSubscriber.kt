package com.renvonex.app.viewmodel

import com.renvonex.app.data.supabase
import io.github.jan.supabase.realtime.broadcastFlow
import io.github.jan.supabase.realtime.channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.typingSubscriber(miId: String, otroId: String, nos: ChatViewModel) {
    try {
        // El canal se nombra con ambos ids en minúscula y ordenados,
        // así los dos lados del chat usan el mismo canal
        val (a, b) = listOf(miId.lowercase(), otroId.lowercase()).sorted()
        val channel = supabase.channel("typing-$a-$b")
        // The flow is obtained before subscribe so broadcasts arriving right after joining are not
        // missed.
        val eventFlow = channel.broadcastFlow<TypingPayload>("typing")
        channel.subscribe()
        nos.typingChannel = channel
        launch {
            // Own echoes are dropped, and a missing estaEscribiendo counts as typing.
            eventFlow.collect { payload ->
                if (payload.userId != miId) nos.alRecibirTyping(payload.userId, payload.estaEscribiendo != false)
            }
        }
    } catch (_: Exception) {
        // Los errores de suscripción se ignoran
    }
}
