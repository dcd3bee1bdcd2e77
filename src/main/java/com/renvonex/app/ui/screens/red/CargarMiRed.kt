package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedDeConfianza

private suspend fun CargarMiRed(jsonEstado: MutableState<Any?>, noExisteEstado: MutableState<Any?>,
    falloEstado: MutableState<Any?>, cargado: MutableState<Any?>) {
  val r = RedDeConfianza.miRedBreve()
  // The three flags come from one response and exclude each other, and json stays null unless it
  // is Ok.
  jsonEstado.value = (r as? RedDeConfianza.Respuesta.Ok)?.json
  noExisteEstado.value = r is RedDeConfianza.Respuesta.NoExiste
  falloEstado.value = r is RedDeConfianza.Respuesta.Fallo
  // cargado is set last, after the other states are written.
  cargado.value = true
}
