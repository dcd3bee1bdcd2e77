package com.renvonex.app.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The "No me pagó" sheet's send click (NoMePagoSendButton, a Java caller, so a class): the first commit's other name
 * for the restored [UiAction] (scope, busy, deal id, text, result, variant) of this package, whose variant 0 marks the
 * send busy and launches SubmitWithLoadingTask ([ReportarNoMePagoAction]: stores the result, clears the busy mark).
 * Hands on with the same values in the same order.
 */
class NoMePagoSendAction(
    @JvmField val sender: CoroutineScope,
    @JvmField val loading: MutableState<Boolean>,
    @JvmField val dealId: String,
    @JvmField val msg: Any?,
    @JvmField val resultado: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        UiAction(sender, loading as MutableState<Any?>, dealId, msg, resultado, kind).invoke()
    }
}
