/*
 * Opens a realtime channel for changes to the public deals table and stores it on the view model.
 * It then launches DealProcessJob with the change flow and DealRealtimeJob as children of the
 * receiver scope, so both end when that scope is cancelled.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.RealtimeHelpers
import com.renvonex.app.data.supabase
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class SubscribeDealsJob(
    private val viewModel: DealProcessViewModel,
    private val dealId: String
) {
    private var channel: RealtimeChannel? = null
    private var changesFlow: Flow<PostgresAction>? = null

    suspend fun CoroutineScope.run() {
        try {
            var channelName = RealtimeHelpers.uniqueChannelName("deal-" + dealId)
            val ch = supabase.realtime.channel(channelName)
            channel = ch
            changesFlow = ch.postgresChangeFlow<PostgresAction>(schema = "public") { table = "deals" }
            // This call does not wait for the subscription to be confirmed.
            ch.subscribe(blockUntilSubscribed = false)
        } catch (e: Exception) {
            // If setup fails, the view model's channel is left as it was and no child job starts.
            return
        }

        try {
            viewModel.channel = channel
            launch { DealProcessJob(viewModel, dealId, changesFlow).run() }
            launch { DealRealtimeJob(viewModel, dealId).run() }
        } catch (e: Exception) {
        }
    }
}
