package com.renvonex.app.viewmodel

import kotlinx.coroutines.flow.Flow

/**
 * Recolecta el flujo con el colector de tratos de la variante indicada.
 */
suspend fun ObserveDealsSuspend(variant: Int, flow: Flow<Any?>, viewModel: MyDealsViewModel, category: String) {
    // collect suspends until the flow completes, and each call builds a new collector.
    flow.collect(MyDealsCollector(viewModel, category, variant))
}
