/*
 * Serves as a click callback that finds the message with messageId in the current ChatState and
 * puts it in one of two holders that exclude each other. Kind 0 shows it in mediaViewer and clears
 * selectedMessage, and any other kind selects it and clears mediaViewer.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.model.Message
import com.renvonex.app.viewmodel.ChatState
import androidx.compose.runtime.MutableState

class SelectMessageAction private constructor(
    private val kind: Int,
    private val mediaViewer: MutableState<Message?>,
    private val messages: MutableState<ChatState>,
    private val messageId: String,
    private val selectedMessage: MutableState<Message?>,
) : () -> Unit {
    /**
     * The public constructors differ only in parameter order: messages first gives kind 0, and
     * mediaViewer first gives kind 1.
     */
    constructor(
        messages: MutableState<ChatState>,
        messageId: String,
        mediaViewer: MutableState<Message?>,
        selectedMessage: MutableState<Message?>,
    ) : this(0, mediaViewer, messages, messageId, selectedMessage)

    constructor(
        mediaViewer: MutableState<Message?>,
        messages: MutableState<ChatState>,
        messageId: String,
        selectedMessage: MutableState<Message?>,
    ) : this(1, mediaViewer, messages, messageId, selectedMessage)

    override fun invoke() {
        when (kind) {
            // The lookup runs at click time, so a message that is no longer in the list gives
            // null.
            0 -> { mediaViewer.value = messages.value.messages.firstOrNull { it.id == messageId }; selectedMessage.value = null }
            else -> { mediaViewer.value = null; selectedMessage.value = messages.value.messages.firstOrNull { it.id == messageId } }
        }
    }
}
