/*
 * Loads the barrio's chat messages and merges them into the list as an older-messages read, then
 * clears the loading flag.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.RedChatDelBarrioApi

internal suspend fun CargarMensajesAnteriores(
  barrioId: String,
  lista: MutableState<RedChatDelBarrio.Lista>,
  chat: RedChatDelBarrio.PantallaDelChat,
  cargando: MutableState<Boolean>
) {
  // Snapshot taken before the network call; aplicar builds on it.
  val previa = lista.value
  val nuevaRespuesta = RedChatDelBarrioApi.mensajes(barrioId)
  lista.value = RedChatDelBarrio.aplicar(previa, nuevaRespuesta, RedChatDelBarrio.Lectura.ANTERIORES, chat.barrio)
  cargando.value = false
}
