package com.renvonex.app.viewmodel

import kotlinx.coroutines.delay

/**
 * mode 0 = carga única.
 * Otro valor = sincronización periódica: espera 20 s y luego recarga
 * cada 20 s sin fin.
 */
suspend fun refreshDealsAction(viewModel: MyDealsViewModel, userId: String, mode: Int) {
    if (mode == 0) {
        viewModel.loadDeals(userId)
    } else {
        // The first reload comes 20 s after the call. The loop ends only on cancellation.
        delay(20000L)
        while (true) {
            viewModel.loadDeals(userId)
            delay(20000L)
        }
    }
}
