package com.renvonex.app.ui.screens.profile

import app.tasks.o9_2

/** Muestra el texto indicado en el snackbar y espera a que termine. */
private suspend fun delegatedSuspendCall(target: o9_2, text: String) {
    // Suspends until the snackbar is gone. Exceptions are not caught here.
    target.showSnackbar(text)
}
