/*
 * Suspends while collecting the status flow into a RealtimeSolicitudCollector, until the flow ends
 * or the coroutine is cancelled.
 */
package com.renvonex.app.ui.screens.solicitudes

import kotlinx.coroutines.flow.Flow

internal suspend fun observeStatus(
    statusFlow: Flow<Any?>,
    viewModel: SolicitudProcessViewModel,
    solicitudId: String,
    userId: String,
    mode: Int,
) {
    statusFlow.collect(RealtimeSolicitudCollector(viewModel, solicitudId, userId, mode))
}
