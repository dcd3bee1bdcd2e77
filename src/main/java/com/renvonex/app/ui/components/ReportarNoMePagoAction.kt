package com.renvonex.app.ui.components

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.NoMePago

suspend fun ReportarNoMePagoAction(pagoId: String, inputState: MutableState<String>, resultState: MutableState<NoMePago.Resultado?>, loadingState: MutableState<Boolean>) {
    val resultado = NoMePago.reportar(pagoId, inputState.value)
    resultState.value = resultado
    // Cleared only after the result is stored; an exception from reportar skips both.
    loadingState.value = false
}
