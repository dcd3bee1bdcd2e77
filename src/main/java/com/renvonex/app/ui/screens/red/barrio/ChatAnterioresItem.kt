/*
 * Lazy-list item with a button that loads older chat messages for the chat's barrio.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renvonex.app.data.RedChatDelBarrio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun LazyItemScope.ChatAnterioresItem(
  lista: MutableState<RedChatDelBarrio.Lista>,
  scope: CoroutineScope,
  chat: RedChatDelBarrio.PantallaDelChat,
  cargando: MutableState<Boolean>
) {
  // Disabled while cargando is true; CargarMensajesAnteriores resets it to false after merging.
  Button(
    onClick = { scope.launch {
      // Launched in the caller's scope, so the load follows that scope's lifetime, not this
      // item's.
      CargarMensajesAnteriores(
        barrioId = chat.barrio,
        lista = lista,
        chat = chat,
        cargando = cargando
      ) } },
    enabled = !cargando.value,
    modifier = Modifier.testTag("barrio.chat.anteriores")
  ) { Text(strings.Barrio.Chat.anteriores) }
}
