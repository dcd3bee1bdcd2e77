package com.renvonex.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The text field's placeholder (shared.LabeledTextField, kind 27): nothing when [placeholder] is null, else the
 * restored [ConversationContent] (label, branch) of the same package, whose branch 27 draws the text at 30 % of
 * onBackground.
 */
class PlaceholderTextContent(private val placeholder: String?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (placeholder != null) ConversationContent(placeholder, kind).invoke(currentComposer, 0)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
