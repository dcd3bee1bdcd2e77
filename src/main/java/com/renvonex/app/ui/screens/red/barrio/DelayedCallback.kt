package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedSaberes
import kotlinx.coroutines.delay

// Espera 450 ms antes de avisar la cara elegida.
suspend fun DelayedCallback(onCara: (RedSaberes.Cara) -> Unit, cara: RedSaberes.Cara) {
    delay(450)
    // If the coroutine is cancelled during the wait, onCara is never called.
    onCara(cara)
}
