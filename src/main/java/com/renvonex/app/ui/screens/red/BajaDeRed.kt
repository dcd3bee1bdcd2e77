/*
 * Calls volverARecibir or dejarDeRecibir on KitDelEmbajadorApi depending on the flag, turns the
 * response into a verdict, and writes hecha on success or an error message otherwise.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.KitDelEmbajador
import com.renvonex.app.data.KitDelEmbajadorApi
import com.renvonex.app.data.VeredictoDeLaBaja

private suspend fun BajaDeRed(volverARecibir: Boolean, hecha: MutableState<Any?>,
    mensaje: MutableState<Any?>, cargando: MutableState<Any?>) {
  val resp = if (volverARecibir) {
        KitDelEmbajadorApi.volverARecibir()
    } else {
        KitDelEmbajadorApi.dejarDeRecibir()
    }
  val v = KitDelEmbajador.veredictoDeLaBaja(volverARecibir, resp)
  if (v is VeredictoDeLaBaja.Hecha) {
    hecha.value = volverARecibir
  } else {
    if (v is VeredictoDeLaBaja.Rechazada) mensaje.value = v.mensaje else mensaje.value =
        KitDelEmbajador.T.bajaError
  }
  // Runs on every path, so cargando clears whether the verdict is done, rejected or anything else.
  cargando.value = false
}
