/*
 * Sends a create request with the trimmed name, clears the loading flag, then toasts the notice
 * and calls onCrear on success, or stores the notice in error.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi

internal suspend fun CrearBarrio(
  lang: String,
  contexto: Context,
  onCrear: () -> Unit,
  nombre: MutableState<String>,
  cargando: MutableState<Boolean>,
  error: MutableState<String?>
) {
  val respuesta = RedBarriosApi.crear(lang, nombre.value.trim())
  // Both calls get the same trimmed name.
  val resultado = RedBarrios.resultadoDeCrear(respuesta, nombre.value.trim())
  cargando.value = false
  when {
    resultado.salio -> { showToast(contexto, resultado.aviso); onCrear() }
    else            -> error.value = resultado.aviso
  }
}
