// A piece of the chat screen's file class ChatScreenKt (one facade across files, as ChatScreenDimens.kt): a message
// photo opened in the viewer.
@file:JvmName("ChatScreenKt")
@file:JvmMultifileClass

package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.Bitacora
import com.renvonex.app.data.FotosDeLosHitos
import com.renvonex.app.data.model.Message

/**
 * Written from its callers (ImageMarkedHandler, PhotoMilestoneClick, SharePhotoAction, PhotoMessageAction: the user's id,
 * two states, the message, the title): the message becomes the selected one and the viewer (ChatScreenContent6 kind 3)
 * gets the [FotoAmpliada]: the image's URL, the title, the send date as its foot, the message id, whether the other party
 * sent it (replying and reporting act on it); ImageMarkedHandler's photo with no message is the same without the message.
 */
@Suppress("UNCHECKED_CAST")
fun showMessagePhoto(userId: String, selected: MutableState<*>, shown: MutableState<*>, message: Message, titulo: String) {
    (selected as MutableState<Any?>).value = message
    (shown as MutableState<Any?>).value = FotoAmpliada(
        FotosDeLosHitos.urlDeImagen(message.content) ?: message.content,
        titulo,
        "Enviada el " + Bitacora.fechaYHora(message.createdAt),
        message.id,
        message.senderId != userId,
    )
}

/** SharePhotoAction's name for [showMessagePhoto]. */
fun sharePhoto(userId: String, selected: MutableState<*>, shown: MutableState<*>, message: Message, titulo: String) =
    showMessagePhoto(userId, selected, shown, message, titulo)

/** ImageMarkedHandler's name for the viewer's photo. */
typealias EnlargedPhoto = FotoAmpliada
