package com.renvonex.app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A menu item's text (ChatScreenLambda9's connection menu, as ConexionMenuContentLambda draws it: Text(option)). */
class LabelContent(
    @JvmField val text: String,
    @JvmField val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(text) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
