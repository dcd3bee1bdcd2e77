package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques

/**
 * Suspends until confirmar returns; its failures reach the caller.
 */
suspend fun ConfirmarTruequeContinuation(trueques: ModeloDeLaBandejaDeTrueques, confirmacion: ModeloDeLaBandejaDeTrueques.PorConfirmar) {
    trueques.confirmar(confirmacion)
}
