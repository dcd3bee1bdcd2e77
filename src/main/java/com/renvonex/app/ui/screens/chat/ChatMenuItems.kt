package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.Composable

/**
 * The message menu's labels and icons, in ReactionMenuContent's order: the restored singletons ChatStyleKeys
 * styleKey37-44 wrap the same entries in this order (ChatMenuContent 25-27 and 29, ChatComposables 0-3); that holder
 * stays out (its other entries name ChatMenuContent as ChatTextStyles), so the entries are taken here directly.
 */
internal object ChatMenuItems {
    private fun slot(piece: Any): @Composable () -> Unit = piece as @Composable () -> Unit

    /** "Responder" (the first item). */
    val textLabel = slot(ChatMenuContent.ReplyLabel)
    val textIcon = slot(ChatMenuContent.ReplyIcon)
    /** "Copiar". */
    val copyLabel = slot(ChatMenuContent.CopyLabel)
    val copyIcon = slot(ChatMenuContent.CopyIcon)
    /** "Reportar este mensaje" with the flag icon. */
    val replyLabel = slot(ChatComposables.ReportMessageButton)
    val replyIcon = slot(ChatComposables.ChatIconButton)
    /** "Borrar para mí" with the hidden-eye icon. */
    val deleteLabel = slot(ChatComposables.DeleteForMeButton)
    val deleteIcon = slot(ChatComposables.AttachIconButton)
}
