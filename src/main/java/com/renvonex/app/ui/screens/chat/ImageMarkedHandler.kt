/*
 * Handles a marked photo given a title, an image URL and an optional date. It looks for the chat
 * message whose content yields that URL and opens it through showMessagePhoto. When no message
 * matches, it shows the photo alone as an EnlargedPhoto labeled with the formatted date.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.Bitacora
import com.renvonex.app.data.FotosDeLosHitos
import com.renvonex.app.viewmodel.ChatState

class ImageMarkedHandler(private val messagesState: MutableState<Any?>, private val chatId: String, private val selectionState: MutableState<Any?>, private val markedState: MutableState<Any?>) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val titulo = p1 as String
        val url = p2 as String
        val fecha = p3 as String?
        val hito = (messagesState.value as ChatState).messages.firstOrNull { FotosDeLosHitos.urlDeImagen(it.content) == url }
        if (hito != null) {
            showMessagePhoto(chatId, selectionState, markedState, hito, titulo)
        } else {
            // Sin mensaje que la contenga, se muestra la foto sola con la fecha en que se marcó.
            markedState.value = EnlargedPhoto(url, titulo, "Marcado el " + Bitacora.fechaYHora(fecha), null, false)
        }
    }
}
