/*
 * Row content for a text button that shows only the raise label from RedChatDelBarrio; the
 * RowScope argument goes unused.
 */
package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedChatDelBarrio
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object RaiseButtonContent : @Composable (RowScope) -> kotlin.Unit {
    @Composable
    override fun invoke(textButtonScope: RowScope) {
        Text(RedChatDelBarrio.T.levantar)
    }
}
