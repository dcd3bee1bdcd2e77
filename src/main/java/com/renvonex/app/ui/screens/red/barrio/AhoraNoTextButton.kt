/*
 * Object that serves as composable row content and draws RedChatDelBarrio.T.ahoraNo as plain text,
 * never using the given RowScope.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedChatDelBarrio

object AhoraNoTextButton : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(RedChatDelBarrio.T.ahoraNo)
    }
}
