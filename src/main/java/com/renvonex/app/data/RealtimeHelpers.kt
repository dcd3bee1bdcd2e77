package com.renvonex.app.data

import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Utilitarios para manejar el ciclo de vida de canales Realtime de Supabase.
 */
object RealtimeHelpers {

    /**
     * SupervisorJob keeps one failed cleanup from cancelling the others.
     */
    private val cleanupScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Desuscribe y remueve un canal Realtime de forma segura; los errores se ignoran.
     */
    suspend fun cleanup(channel: RealtimeChannel?) {
        if (channel == null) return
        try {
            channel.unsubscribe()
        } catch (_: Exception) { }
        // This has its own try, so removal still runs when unsubscribe throws.
        try {
            supabase.realtime.removeChannel(channel)
        } catch (_: Exception) { }
    }

    /**
     * Cleanup desde un contexto no-suspend. Lanza la limpieza en un scope interno.
     */
    fun cleanupAsync(channel: RealtimeChannel?) {
        if (channel == null) return
        cleanupScope.launch {
            cleanup(channel)
        }
    }

    /**
     * Genera un nombre de canal con un sufijo basado en la hora actual.
     */
    fun uniqueChannelName(base: String): String {
        // The suffix stays within 0..99999 and repeats every 100 seconds. Calls made in the same
        // millisecond get the same name.
        return "$base-${System.currentTimeMillis() % 100000}"
    }
}
