/*
 * Keeps a deal's data current by two routes: a realtime change collector and a fixed-interval
 * reload. Each is a job that calls reloadDeal or hands changes to the view model.
 */
package com.renvonex.app.viewmodel

import io.github.jan.supabase.realtime.PostgresAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

suspend fun runDealProcessOnce(viewModel: DealProcessViewModel, dealId: String) {
    viewModel.reloadDeal(dealId)
}

suspend fun runDealProcessPeriodically(viewModel: DealProcessViewModel, dealId: String) {
    while (true) {
        // The wait comes before each reload, so the first reload happens 15 seconds after start.
        // Cancelling the coroutine during delay is what ends the loop.
        delay(15_000)
        viewModel.reloadDeal(dealId)
    }
}

/** SubscribeDealsJob's change collector: ViewModelTaskContinuation's kind 6 (each change goes to handleRealtimeChange). */
internal class DealProcessJob(
    private val viewModel: DealProcessViewModel,
    private val dealId: String,
    private val changes: Flow<PostgresAction>?,
) {
    suspend fun run() {
        ViewModelTaskContinuation(changes, viewModel, dealId, 6).invoke()
    }
}

/** SubscribeDealsJob's poll beside the collector: [runDealProcessPeriodically]. */
internal class DealRealtimeJob(private val viewModel: DealProcessViewModel, private val dealId: String) {
    suspend fun run() = runDealProcessPeriodically(viewModel, dealId)
}
