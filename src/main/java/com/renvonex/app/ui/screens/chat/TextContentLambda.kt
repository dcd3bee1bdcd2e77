package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * The label of the answer buttons of a received red request (ScreenContentLambda variant 2): kind 18 is the
 * "Nos conocemos" button's plain text, kind 19 the other answers' text in the red that ConversationContent's
 * slots 19 and 20 use (the same two texts as its kinds 18 and 19, here as a button's RowScope content).
 */
class TextContentLambda(private val text: String, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (kind == 19) Text(text, color = Color(4292617766)) else Text(text)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
