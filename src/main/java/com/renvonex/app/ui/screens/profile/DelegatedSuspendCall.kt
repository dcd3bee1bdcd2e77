package com.renvonex.app.ui.screens.profile

import androidx.compose.material3.SnackbarHostState

/** Muestra el texto indicado en el snackbar y espera a que termine. */
private suspend fun delegatedSuspendCall(target: SnackbarHostState, text: String) {
    // Suspends until the snackbar is gone. Exceptions are not caught here.
    target.showSnackbar(text)
}
