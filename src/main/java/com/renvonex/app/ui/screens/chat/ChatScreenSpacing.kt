// A piece of the chat screen's file class ChatScreenKt (ChatScreen.kt, out of the build): the spacing constant its
// restored click handlers read (StateToggleAction, UiStateAction, ChatStateSetter), and the flag writes they call. One facade across files:
// ChatScreen.kt joins it with the same two lines.
@file:JvmName("ChatScreenKt")
@file:JvmMultifileClass

package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState

/** The chat screen's default spacing, in dp. */
const val defaultSpacing: Float = 8f

/** Sets a screen flag (ChatStateSetter, UiStateAction, ChatDealsAction). */
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Writes a screen flag (ChatStateSetter, ChatStateCheckCoroutine). */
fun updateFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
