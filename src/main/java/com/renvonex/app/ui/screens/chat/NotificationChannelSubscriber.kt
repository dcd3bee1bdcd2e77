package com.renvonex.app.ui.screens.chat

import android.util.Log
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RealtimeHelpers
import com.renvonex.app.data.supabase
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.PostgresChangeFilter
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.realtime.realtime
import kotlin.coroutines.cancellation.CancellationException

/**
 * Listens to Postgres changes in the public schema on a per-user channel and runs onChange on each
 * action (the collector's kind 0 checks the action's type and calls onChange without it).
 */
class NotificationChannelSubscriber(
    private val userId: String,
    private val channelState: MutableState<RealtimeChannel?>,
    private val onChange: suspend () -> Unit,
) {
    suspend fun run() {
        try {
            val realtime: Realtime = supabase.realtime
            val name = RealtimeHelpers.uniqueChannelName("notifs-$userId")
            var newChannel = realtime.channel(name)
            var changes =
                with(newChannel) {
                    // The change flow must be created before subscribe, because supabase-kt
                    // rejects new listeners once the channel has joined.
                    @Suppress("UNCHECKED_CAST")
                    newChannel.postgresChangeFlow<PostgresAction>("public", ChatSelectorLambda(15) as PostgresChangeFilter.() -> Unit)
                }
            newChannel.subscribe()
            // The channel is published only after subscribe succeeds. If subscribe throws, the
            // state keeps its old value.
            channelState.value = newChannel
            // collect suspends until cancelled, so run stays active for as long as the
            // subscription lives.
            changes.collect(ChatFlowCollector(onChange, 0))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures while subscribing or collecting are logged.
            Log.w("NotificationChannel", "Notification channel failed", e)
        }
    }
}
