/*
 * Refreshes the solicitudes for one key through the view model. Kind 0 loads once, and any other
 * kind reloads every 30 seconds until the coroutine is cancelled.
 */
package com.renvonex.app.viewmodel

import kotlinx.coroutines.delay

internal class SolicitudesPollJob(
    private val kind: Int,
    private val viewModel: SolicitudesViewModel,
    private val key: String
) {
    /** The order SolicitudesRealtimeSubscription passes them in. */
    constructor(viewModel: SolicitudesViewModel, key: String, kind: Int) : this(kind, viewModel, key)

    /** [run] under the name SolicitudesRealtimeSubscription calls. */
    suspend operator fun invoke() = run()

    suspend fun run() {
        if (kind == 0) {
            viewModel.loadSolicitudes(key)
        } else {
            // The delay comes first, so the first reload happens after 30 seconds.
            while (true) {
                delay(30_000L)
                viewModel.loadSolicitudes(key)
            }
        }
    }
}
