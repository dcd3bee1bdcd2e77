package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi

/** Pide entrar en un barrio. Si sale o hay pausa se avisa y se sigue; si no, quedan el aviso y el botón a la vista. */
suspend fun pedirBarrioCoroutine(
    context: android.content.Context,
    onExito: () -> Unit,
    onPausa: () -> Unit,
    nombre: androidx.compose.runtime.MutableState<kotlin.String?>,
    entrada: androidx.compose.runtime.MutableState<kotlin.String>,
    nota: androidx.compose.runtime.MutableState<kotlin.String>,
    cargando: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    aviso: androidx.compose.runtime.MutableState<kotlin.String?>,
    boton: androidx.compose.runtime.MutableState<RedBarrios.BotonDeAviso?>
) {
    // nombre must already be set, because a null value throws here. The entered text is trimmed
    // before it is sent.
    val resultado = RedBarrios.resultadoDePedir(
        RedBarriosApi.pedir(nombre.value!!, entrada.value.trim(), RedBarrios.notaOpcional(nota.value))
    )
    // Loading ends before any branch, so the indicator clears on success, pause and refusal alike.
    cargando.value = false
    when {
        resultado.salio -> {
            showToast(context, resultado.aviso)
            onExito()
        }
        resultado.tipo == RedBarrios.Resultado.Tipo.PAUSA -> {
            showToast(context, resultado.aviso)
            onPausa()
        }
        else -> {
            // Only the failure branch leaves the notice and button in state. The other two
            // branches show a toast and move on.
            aviso.value = resultado.aviso
            boton.value = resultado.boton
        }
    }
}
