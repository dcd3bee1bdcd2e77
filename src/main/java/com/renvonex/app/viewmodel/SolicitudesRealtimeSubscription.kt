package com.renvonex.app.viewmodel

import com.renvonex.app.data.RealtimeHelpers
import com.renvonex.app.data.supabase
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Subscribes to realtime changes in the public schema; the channel is kept only once subscribed.
class SolicitudesRealtimeSubscription(private val viewModel: SolicitudesViewModel, private val userId: String) {
    suspend operator fun CoroutineScope.invoke() {
        // If setup throws, the collector is not launched and only the poll job keeps the lists fresh.
        try {
        val channelName = "solicitudes-$userId"
        val channel = supabase.realtime.channel(RealtimeHelpers.uniqueChannelName(channelName))
        val changes: Flow<PostgresAction> = channel.postgresChangeFlow("public")
        channel.subscribe()
        // Assigned after subscribe, so a failed subscribe leaves the previous channel in place.
        viewModel.channel = channel
        launch { ViewModelFlowCollector(changes, viewModel, userId, 9).invoke() }
        launch { SolicitudesPollJob(viewModel, userId, 1).invoke() }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            launch { SolicitudesPollJob(viewModel, userId, 1).invoke() }
        }
    }
}
