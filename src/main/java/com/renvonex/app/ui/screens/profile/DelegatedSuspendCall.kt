package com.renvonex.app.ui.screens.profile

import app.tasks.o9_2

/** Llama a o9_2.b con el texto indicado y espera a que termine. */
private suspend fun delegatedSuspendCall(target: o9_2, text: String) {
    // Suspends until o9_2.b returns. Exceptions are not caught here.
    o9_2.b(target, text)
}
