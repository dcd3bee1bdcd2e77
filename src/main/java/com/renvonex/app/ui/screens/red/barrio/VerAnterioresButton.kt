/*
 * Row-scoped slot content that shows only the RedChatDelBarrio.T.verAnteriores label text, with no
 * click handling of its own.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedChatDelBarrio

internal object VerAnterioresButton {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(RedChatDelBarrio.T.verAnteriores)
    }
}
