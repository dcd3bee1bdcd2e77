package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.RedChatDelBarrio

/**
 * The send label is shown in medium weight. The other labels use plain text.
 */
@Composable
private fun EnviarLabel() = Text(RedChatDelBarrio.T.enviar, fontWeight = FontWeight.Medium)

/** The label as a button's row content, one instance for every caller (ComposableHolder). */
internal object EnviarLabel : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) = EnviarLabel()
}
