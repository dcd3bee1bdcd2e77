package com.renvonex.app.viewmodel

import kotlinx.coroutines.delay

/** Espera 5 s y carga el cantón del usuario si todavía no se cargó. */
internal suspend fun HomeViewModel.loadCantonAfterDelay() {
    delay(5000L)
    val store = this.store
    val yo = store.yo
    // Skips the load when no user is known or it already loaded.
    if (yo != null && !store.cargado) {
        recordLectura(yo)
    }
}
