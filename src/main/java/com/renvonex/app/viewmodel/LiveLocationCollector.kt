/*
 * Receives realtime row changes and publishes a live location to the chat view model only when the
 * row matches this collector's sharer, recipient, service and request.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.LiveLocationManager
import io.github.jan.supabase.realtime.PostgresAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

class LiveLocationCollector(
    private val scope: CoroutineScope,
    private val userId: String,
    private val shareToUserId: String,
    private val serviceId: String?,
    private val solicitudId: String?,
    private val viewModel: ChatViewModel,
) : FlowCollector<PostgresAction> {
    override suspend fun emit(value: PostgresAction) {
        // Deletes and other actions carry no usable record, so they are ignored.
        val record = when (value) {
            is PostgresAction.Insert -> value.record
            is PostgresAction.Update -> value.record
            else -> return
        }
        val row = try {
            Json { ignoreUnknownKeys = true }
                .decodeFromJsonElement(LiveLocationManager.LiveLocationRow.serializer(), record)
        } catch (_: Throwable) {
            // A record that fails to decode is dropped silently rather than ending the collection.
            null
        } ?: return
        if (row.userId.equals(userId, ignoreCase = true) && row.shareToUserId.equals(shareToUserId, ignoreCase = true)) {
            // When both ids are present they are compared ignoring case. Otherwise both must be
            // null, so a null serviceId matches only a null row value, and solicitudId follows the
            // same rule.
            if (row.serviceId.equals(serviceId, ignoreCase = true).takeIf { row.serviceId != null && serviceId != null } ?: (row.serviceId == serviceId)) {
                if (row.solicitudId.equals(solicitudId, ignoreCase = true).takeIf { row.solicitudId != null && solicitudId != null } ?: (row.solicitudId == solicitudId)) {
                    viewModel.liveLocation.value = row
                }
            }
        }
    }
}
