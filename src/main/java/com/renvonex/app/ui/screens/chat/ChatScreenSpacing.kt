// A piece of the chat screen's file class ChatScreenKt (ChatScreen.kt, out of the build): the spacing constant its
// restored click handlers read (StateToggleAction, UiStateAction, ChatStateSetter). One facade across files:
// ChatScreen.kt joins it with the same two lines.
@file:JvmName("ChatScreenKt")
@file:JvmMultifileClass

package com.renvonex.app.ui.screens.chat

/** The chat screen's default spacing, in dp. */
const val defaultSpacing: Float = 8f
