/*
 * Syncs through the context, fetches the barrio's saberes and builds the next state with
 * RedSaberes.estado, then stores it and hands it to alActualizar.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.BarrioNuevo
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.data.RedSaberesApi

private suspend fun CargarSaberes(
  contexto: Context,
  barrioId: String,
  mi: String,
  categoria: Int,
  estado: MutableState<RedSaberes.Estado>,
  alActualizar: (RedSaberes.Estado) -> Unit
) {
  contexto.sincronizar()
  val respuesta = RedSaberesApi.saberes(barrioId)
  // Null unless the current state is a Lista; the safe cast never throws.
  val actual = estado.value as? RedSaberes.Estado.Lista
  val foco = BarrioNuevo.Pantalla.SABERES
  val nuevo = RedSaberes.estado(respuesta, actual, foco, mi, categoria)
  estado.value = nuevo
  alActualizar(nuevo)
}
