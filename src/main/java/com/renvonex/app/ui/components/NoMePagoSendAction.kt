package com.renvonex.app.ui.components

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.NoMePago
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The "No me pagó" sheet's send click (NoMePagoSendButton): marks the send busy and reports the deal with the
 * typed text ([ReportarNoMePagoAction], which stores the result and clears the busy mark).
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
        loading.value = true
        sender.launch {
            ReportarNoMePagoAction(dealId, msg as MutableState<String>, resultado as MutableState<NoMePago.Resultado?>, loading)
        }
    }
}
