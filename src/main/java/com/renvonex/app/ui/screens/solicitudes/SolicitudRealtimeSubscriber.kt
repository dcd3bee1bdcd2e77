/*
 * Sets up live updates for one request: it opens a single realtime channel, registers change flows
 * for the request and review tables on it, and subscribes. On success it stores the channel on the
 * view model and launches three coroutines in the receiver scope: one observer for each flow, plus
 * a polling task. If any setup step throws, a channel that was already created is removed and the
 * function returns without starting anything.
 */
package com.renvonex.app.ui.screens.solicitudes

import com.renvonex.app.data.RealtimeHelpers
import com.renvonex.app.data.supabase
import com.renvonex.app.ui.screens.red.tablaReviews
import com.renvonex.app.ui.screens.red.tablaSolicitudes
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SolicitudRealtimeSubscriber {
    suspend fun CoroutineScope.subscribeSolicitudRealtime(
        solicitudId: String,
        viewModel: SolicitudProcessViewModel,
        sessionKey: String,
    ) {
        // Declared outside the try so the catch can still remove a channel when a later step, such
        // as subscribe(), throws.
        var created: RealtimeChannel? = null
        val filterOnly = try {
            val r1 = supabase.realtime
            val channelName = RealtimeHelpers.uniqueChannelName("solproc-$solicitudId")
            val r = r1.channel(channelName)
            created = r
            // Both listeners sit on the same channel and are created before subscribe(), so one
            // subscription carries changes from both tables.
            val f1 = r.postgresChangeFlow<PostgresAction>("public", tablaSolicitudes)
            val f2 = r.postgresChangeFlow<PostgresAction>("public", tablaReviews)
            r.subscribe()
            Triple(r, f1, f2)
        } catch (e: Exception) {
            // Realtime could not be set up; nothing is observed.
            created?.let { runCatching { supabase.realtime.removeChannel(it) } }
            return
        }

        try {
            // The channel is handed to the view model before any observer is launched.
            viewModel.channel = filterOnly.first
            launch { observeStatus(filterOnly.second, viewModel, solicitudId, sessionKey, 0) }
            launch { observeStatus(filterOnly.third, viewModel, solicitudId, sessionKey, 1) }
            launch { SolicitudPollingTask(2, viewModel, solicitudId, sessionKey).run() }
        } catch (e: Exception) {
            // Failures while starting the observers are ignored.
        }
    }
}
