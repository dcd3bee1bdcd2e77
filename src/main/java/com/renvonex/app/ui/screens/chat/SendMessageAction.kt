/*
 * Wraps a chat id, a peer id and a label into a callback that forwards text and contexto to
 * ChatViewModel.sendMessage. The variant decides whether the label is passed as rol.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.viewmodel.ChatViewModel

/** Envía un texto del chat; [variant] decide en qué parámetro va [etiqueta]. */
class SendMessageAction(
    private val variant: Int,
    private val chatId: String,
    private val peerId: String,
    private val etiqueta: String,
) : (ChatViewModel, String, String?) -> Unit {
    override fun invoke(vm: ChatViewModel, text: String, contexto: String?) {
        // Variant 0 names the label as rol; any other value passes it as the third positional
        // argument.
        when (variant) {
            0 -> vm.sendMessage(
                chatId, peerId, rol = etiqueta, text = text, contexto = contexto
            )
            else -> vm.sendMessage(
                chatId, peerId, etiqueta, text = text, contexto = contexto
            )
        }
    }
}
