package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.Composable

/**
 * The message menu's labels and icons, in ReactionMenuContent's order: the restored singletons ChatStyleKeys
 * styleKey37-44, which wrap the same entries in this order (ChatMenuContent 25-27 and 29, ChatComposables 0-3).
 */
internal object ChatMenuItems {
    private fun slot(piece: Any): @Composable () -> Unit = piece as @Composable () -> Unit

    /** "Responder" (the first item). */
    val textLabel = slot(ChatStyleKeys.styleKey37)
    val textIcon = slot(ChatStyleKeys.styleKey38)
    /** "Copiar". */
    val copyLabel = slot(ChatStyleKeys.styleKey39)
    val copyIcon = slot(ChatStyleKeys.styleKey40)
    /** "Reportar este mensaje" with the flag icon. */
    val replyLabel = slot(ChatStyleKeys.styleKey41)
    val replyIcon = slot(ChatStyleKeys.styleKey42)
    /** "Borrar para mí" with the hidden-eye icon. */
    val deleteLabel = slot(ChatStyleKeys.styleKey43)
    val deleteIcon = slot(ChatStyleKeys.styleKey44)
}
