/*
 * Fetches the short network view once and fans the single response out to four states: the JSON on
 * Ok, separate flags for NoExiste and Fallo.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedDeConfianza
import kotlinx.serialization.json.JsonObject

internal suspend fun CargarMiRed(jsonEstado: MutableState<JsonObject?>, noExisteEstado: MutableState<Boolean>,
    falloEstado: MutableState<Boolean>, cargado: MutableState<Boolean>) {
  val r = RedDeConfianza.miRedBreve()
  jsonEstado.value = (r as? RedDeConfianza.Respuesta.Ok)?.json
  noExisteEstado.value = r is RedDeConfianza.Respuesta.NoExiste
  falloEstado.value = r is RedDeConfianza.Respuesta.Fallo
  // Written last, after the other three states are already set.
  cargado.value = true
}
