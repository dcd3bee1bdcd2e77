package com.renvonex.app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The text field's placeholder (shared.LabeledTextField, kind 27): the [placeholder] text, nothing
 * when it is null.
 */
class PlaceholderTextContent(private val placeholder: String?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (placeholder != null) Text(placeholder)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
