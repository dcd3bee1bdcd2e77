package com.renvonex.app.viewmodel

import kotlinx.coroutines.delay

suspend fun runDealProcessOnce(viewModel: DealProcessViewModel, dealId: String) {
    viewModel.reloadDeal(dealId)
}

suspend fun runDealProcessPeriodically(viewModel: DealProcessViewModel, dealId: String) {
    // Runs until the coroutine is cancelled; the first run waits 15 seconds.
    while (true) {
        delay(15_000)
        viewModel.reloadDeal(dealId)
    }
}
