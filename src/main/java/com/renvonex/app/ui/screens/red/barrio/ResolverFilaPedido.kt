/*
 * Resolves a request row with aprobar = false and the note from notaTexto, increments resueltos
 * when the reply is classified OK, and toasts the notice otherwise.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi

suspend fun ResolverFilaPedido(
  fila: RedBarrios.FilaDePedido,
  contexto: Context,
  notaTexto: MutableState<String>,
  resueltos: MutableIntState
) {
  val respuesta = RedBarriosApi.resolver(fila.id, aprobar = false, nota = RedBarrios.notaOpcional(notaTexto.value))
  val resultado = RedBarrios.clasificar(respuesta)
  when (resultado.tipo) {
    // Only OK counts; each other Tipo goes to the toast.
    RedBarrios.Resultado.Tipo.OK -> resueltos.intValue++
    else                       -> showToast(contexto, resultado.aviso)
  }
}
