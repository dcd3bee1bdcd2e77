package com.renvonex.app.ui.components

import androidx.compose.runtime.Composer

/**
 * A text field's placeholder (kind 7: the chat's thread search): hands on to the restored [ConversationContent]
 * (label, branch) of the same package, whose branch 7 reads "Buscar en la conversación con [text]" on one line.
 */
class PlaceholderText(private val text: String?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ConversationContent(text.orEmpty(), kind).invoke(composer, changed)
}
