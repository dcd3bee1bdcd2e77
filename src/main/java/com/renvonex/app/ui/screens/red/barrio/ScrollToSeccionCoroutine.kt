/*
 * Scrolls to the section with the given id; returns early if the screen is not a Lista, id is null
 * or no section matches.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.BarriosDelCanton

private suspend fun ScrollToSeccionCoroutine(
  id: String?,
  scroll: LazyListState,
  pantalla: MutableState<BarriosDelCanton.Pantalla>
) {
  val lista = pantalla.value as? BarriosDelCanton.Pantalla.Lista ?: return
  val sessionId = id ?: return
  val index = lista.secciones.indexOfFirst { it.id == sessionId }
  if (index < 0) return

  // Compensamos la cabecera previa y, si existe, el ítem de vacioTodo
  val header = 1 + (lista.vacioTodo?.let { 1 } ?: 0)
  // With vacioTodo present and index 2, header is 2 and this scrolls to item 4.
  scroll.scrollToItem(header + index)
}
