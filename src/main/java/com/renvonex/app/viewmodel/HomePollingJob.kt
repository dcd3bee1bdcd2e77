/*
 * Loops until its coroutine is cancelled. Every 60 seconds it refreshes services and requests
 * while search is blank, and records a read for the store's user while the store is not yet
 * loaded.
 */
package com.renvonex.app.viewmodel

import kotlinx.coroutines.delay

class HomePollingJob(
    private val viewModel: HomeViewModel,
) {
    // Polls once a minute
    suspend fun run() {
        while (true) {
            delay(60000L)
            // Both checks need the view model's loaded flag, so nothing is polled before the first
            // load.
            if (this.viewModel.loaded && this.viewModel._uiState.value.searchText.isBlank()) {
                this.viewModel.loadServices(null)
                this.viewModel.loadSolicitudes()
            }
            if (this.viewModel.loaded && !this.viewModel.store.cargado) {
                val yo = this.viewModel.store.yo
                if (yo != null) {
                    this.viewModel.recordLectura(yo)
                }
            }
        }
    }
}
