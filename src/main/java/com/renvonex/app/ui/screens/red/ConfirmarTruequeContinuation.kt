package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until confirmar returns; its failures reach the caller. In the form its builder AccionesDeRed (case 11)
 * launches it: the block, the last argument being the restored continuation slot.
 */
fun ConfirmarTruequeContinuation(trueques: ModeloDeLaBandejaDeTrueques, confirmacion: ModeloDeLaBandejaDeTrueques.PorConfirmar, @Suppress("UNUSED_PARAMETER") continuation: Any?): suspend CoroutineScope.() -> Unit = {
    trueques.confirmar(confirmacion)
}
