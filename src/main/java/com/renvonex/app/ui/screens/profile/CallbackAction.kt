package com.renvonex.app.ui.screens.profile

/** A row's tap that runs the callback it was given (the settings' "Términos de Uso", ChatScreenLambda9 variant 2). */
class CallbackAction(
    @JvmField val variant: Int,
    @JvmField val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() = callback()
}
