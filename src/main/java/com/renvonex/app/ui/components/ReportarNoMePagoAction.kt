package com.renvonex.app.ui.components

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.NoMePago

suspend fun ReportarNoMePagoAction(pagoId: String, inputState: MutableState<String>, resultState: MutableState<NoMePago.Resultado?>, loadingState: MutableState<Boolean>) {
    val resultado = NoMePago.reportar(pagoId, inputState.value)
    resultState.value = resultado
    // Cleared only after the result is stored; an exception from reportar skips both.
    loadingState.value = false
}

/**
 * The launch block the restored UiAction kind 0 builds (the "No me pagó" send, as [NoMePagoSendAction]: busy set, then
 * this): (deal id, typed text, result, busy, an unused continuation slot), handed on to [ReportarNoMePagoAction] in the
 * order given. The states come untyped from UiAction's slots.
 */
class SubmitWithLoadingTask(
    private val pagoId: String,
    private val inputState: MutableState<*>,
    private val resultState: MutableState<*>,
    private val loadingState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = ReportarNoMePagoAction(
        pagoId, inputState as MutableState<String>, resultState as MutableState<NoMePago.Resultado?>,
        loadingState as MutableState<Boolean>,
    )
}
