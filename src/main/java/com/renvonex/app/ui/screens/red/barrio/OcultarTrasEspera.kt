package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.BarrioNuevo
import kotlinx.coroutines.delay

private suspend fun OcultarTrasEspera(
  total: MutableState<Int?>,
  etapa: BarrioNuevo.Etapa,
  progresoEspera: Int?,
  progresoState: MutableState<Int?>,
  marca: MutableState<Long?>
) {
  // Solo cuenta si el marcador SUBIO.
  // El primer dato (total==null) solo establece la linea base.
  val anterior = total.value
  // total is stored before any early return, so a drop or a null still becomes the new baseline.
  total.value = progresoEspera
  if (anterior == null || progresoEspera == null || progresoEspera <= anterior) return
  // When etapa is HECHO the total is still recorded, but nothing is shown.
  if (etapa == BarrioNuevo.Etapa.HECHO) return

  // Indice (base 0) del ultimo, limitado a las primeras 8.
  val nuevo = minOf(progresoEspera, 8) - 1
  // Example: progress 3 gives index 2; progress 12 gives index 7.
  progresoState.value = nuevo
  // Solo si NO llegan mas en 2.2 s se oculta (mientras sigan llegando, cada
  // llegada cancela el ocultado con un marcador nuevo y mueve el contador).
  val mio = System.nanoTime()
  marca.value = mio
  delay(2200)
  // A later call overwrites marca, so this call skips the hide.
  if (marca.value == mio) {
    progresoState.value = null
    marca.value = null
  }
}
