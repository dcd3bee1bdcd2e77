package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedChatDelBarrio

/**
 * Fixed label from RedChatDelBarrio.T.ahoraNo; takes no parameters.
 */
@Composable
private fun AhoraNoButtonLabel() {
    Text(RedChatDelBarrio.T.ahoraNo)
}

/** The label as a button's row content, one instance for every caller (ComposableHolder). */
internal object AhoraNoButtonText : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) = AhoraNoButtonLabel()
}
