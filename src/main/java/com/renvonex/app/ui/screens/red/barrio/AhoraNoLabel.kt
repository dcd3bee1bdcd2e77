package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedChatDelBarrio

@Composable
private fun AhoraNoLabel() = Text(RedChatDelBarrio.T.ahoraNo)

/** The label as a button's row content, one instance for every caller (ComposableHolder). */
internal object AhoraNoLabel : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) = AhoraNoLabel()
}
