/*
 * Keeps the final-status CTA flag in step with the current chat: one helper hides it when status,
 * subtitle or kind changes, the other shows it on a rise to status 4; both ignore a null chat.
 */
package com.renvonex.app.ui.screens.chat

private suspend fun ChatStatusSync(
    currentChat: ChatInfo?,
    lastChatId: androidx.compose.runtime.MutableState<String?>,
    showFinalStatusCta: androidx.compose.runtime.MutableState<Boolean>,
) {
    if (currentChat != null) {
        val key = "${currentChat.status}·${currentChat.subtitle}·${currentChat.kind}"
        // The first key seen is only recorded, and a later key that differs clears the CTA.
        if (lastChatId.value != null && lastChatId.value != key) showFinalStatusCta.value = false
        lastChatId.value = key
    }
}

// Shows the CTA when the chat status moves up to 4 from a lower one
private suspend fun ChatStatusStageSync(
    currentChat: ChatInfo?,
    lastStatus: androidx.compose.runtime.MutableState<Int?>,
    showFinalStatusCta: androidx.compose.runtime.MutableState<Boolean>,
) {
    if (currentChat != null) {
        val status = currentChat.status
        val previous = lastStatus.value
        lastStatus.value = status
        if (status == 4 && previous != null && previous < 4) showFinalStatusCta.value = true
    }
}
