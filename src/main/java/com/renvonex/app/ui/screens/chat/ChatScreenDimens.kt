// A piece of the chat screen's file class ChatScreenKt (ChatScreen.kt, out of the build): the Dp value its
// Java listeners and coroutines read. One facade across files: ChatScreen.kt joins it with the same two lines.
@file:JvmName("ChatScreenKt")
@file:JvmMultifileClass

package com.renvonex.app.ui.screens.chat

/**
 * The chat screen's base spacing in dp (8, the spacing ChatScreen.kt uses most). The restored Java reads
 * it under two names (baseDp, baseSize) only as the file class's first touch; none of them uses the value.
 */
const val baseDp: Float = 8f

/** [baseDp] under the name AudioErrorListener and DealSubmitAction read. */
const val baseSize: Float = baseDp

/** [baseDp] under the name SolicitudExpiryCheck reads (the same first touch). */
const val screenPadding: Float = baseDp

/** [baseDp] under the name c0.i_2 kinds 5, 6 and 7 read (the same first touch). */
const val ChatItemSpacing: Float = baseDp
