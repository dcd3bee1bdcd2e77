package com.renvonex.app.ui.screens.profile

/** A click that runs the captured callback (kind 10: the login screen's "Explorar sin cuenta"). */
class CallbackLambda(private val kind: Int, private val callback: Function0<*>) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
