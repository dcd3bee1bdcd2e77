/*
 * Keeps ChatViewModel's live location state for a trip current. It loads the shared state once,
 * then subscribes to realtime changes on chat_attachments. It recomputes the state from each
 * updated row's file_meta. When the current user's coordinates are present and live sharing is on,
 * it emits a nearby event naming the other participant.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.LiveLocationManager
import com.renvonex.app.data.RealtimeHelpers
import com.renvonex.app.data.supabase
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.postgresChangeFlow
import kotlinx.serialization.json.JsonObject
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

private suspend fun ChatViewModel.observeLiveLocation(
    tripId: String,
    requesterId: String,
    carrierId: String,
    userId: String
) {
    _locationState.value = LiveLocationManager.fetchShared(tripId, requesterId, carrierId, userId)
    try {
        val channel = supabase.channel(RealtimeHelpers.uniqueChannelName("ubicacion-" + userId + "-" + tripId))
        val flow = channel.postgresChangeFlow<PostgresAction>(schema = "public") {
            table = "chat_attachments"
        }
        channel.subscribe()
        realtimeChannel = channel
        flow.collect { action ->
            if (action is PostgresAction.Update) {
                val newRow = action.record["file_meta"]
                val meta = if (newRow is JsonObject) newRow else null
                _locationState.value = LiveLocationManager.observeTrip(meta, requesterId, carrierId)
                val otherId = if (userId == requesterId) carrierId else requesterId
                val coords = LiveLocationManager.currentLocation(meta, userId)
                val lat = coords?.first
                val lng = coords?.second
                // A point at exactly 0,0 has a hypot of 0 and raises no event, while (-34.6,
                // -58.4) gives about 67.9 and passes.
                if (lat != null && lng != null && Math.hypot(lat, lng) > 0.0 && LiveLocationManager.isSharingLive(meta)) {
                    _events.emit(ChatEvent.CarrierMovedNearby(otherId, "ES_ENCOMIENDA", tripId))
                }
            }
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops normally, while other errors end the
        // collection and are only logged.
        if (e is CancellationException) throw e
        Log.e("ChatViewModel", "Live location updates stopped", e)
    }
}
