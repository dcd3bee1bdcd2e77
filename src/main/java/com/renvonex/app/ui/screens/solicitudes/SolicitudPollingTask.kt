/*
 * Loads the process through the view model once for modes 0 and 1; any other mode reloads it every
 * 8000 ms without end.
 */
package com.renvonex.app.ui.screens.solicitudes

import kotlinx.coroutines.delay

class SolicitudPollingTask(private val mode: Int, private val viewModel: SolicitudProcessViewModel, private val processId: String, private val userId: String) {
    suspend fun run() {
        when (mode) {
            1 -> viewModel.loadInternal(processId, userId)
            0 -> viewModel.loadInternal(processId, userId)
            else -> {
                // Nothing loads before this first wait, and only cancelling the coroutine stops
                // the loop.
                delay(8000)
                while (true) { viewModel.loadInternal(processId, userId); delay(8000) }
            }
        }
    }
}
