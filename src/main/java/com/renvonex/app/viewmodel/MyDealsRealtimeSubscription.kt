/*
 * Opens two realtime channels for this user's deals, stores each on the view model, builds a
 * change flow on the public schema from each, and subscribes both. It then launches one observer
 * per flow and a refresh job in the caller's scope, and returns without waiting for them. Any
 * exception during setup is swallowed. Channels already stored on the view model stay there, and
 * no job is launched.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.RealtimeHelpers
import com.renvonex.app.data.supabase
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class MyDealsRealtimeSubscription(private val viewModel: MyDealsViewModel, private val userId: String) {
    suspend operator fun CoroutineScope.invoke() {
        try {
        val creatorChannel = supabase.realtime.channel(RealtimeHelpers.uniqueChannelName("mydeals-creator-$userId"))
        viewModel.creatorChannel = creatorChannel
        // The flow is built before subscribe() so its change listener is registered on the channel
        // before the channel joins.
        val creatorFlow: Flow<PostgresAction> = creatorChannel.postgresChangeFlow("public")
        val otherChannel = supabase.realtime.channel(RealtimeHelpers.uniqueChannelName("mydeals-other-$userId"))
        viewModel.otherChannel = otherChannel
        val otherFlow: Flow<PostgresAction> = otherChannel.postgresChangeFlow("public")
        creatorChannel.subscribe()
        otherChannel.subscribe()

        // Both observers get the same view model and user ID and differ only in the flow and the
        // leading number.
        launch { ObserveDealsSuspend(0, creatorFlow, viewModel, userId) }
        launch { ObserveDealsSuspend(1, otherFlow, viewModel, userId) }
        launch { refreshDealsAction(viewModel, userId, 1) }
        } catch (_: Exception) {}
    }
}
