package com.renvonex.app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import i0.slot

/** A text field's placeholder showing [text] (kind 7: the chat's thread search). */
class PlaceholderText(private val text: String?, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { Text(text.orEmpty()) }

    override fun invoke(composer: Composer, changed: Int) = slot<(Composer, Int) -> Unit>(content)(composer, changed)
}
