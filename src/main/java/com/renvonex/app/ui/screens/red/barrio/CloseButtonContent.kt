/*
 * Row content for a text button that shows just the RedBarrios close label; the RowScope it
 * receives is not used.
 */
package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedBarrios
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object CloseButtonContent : @Composable (RowScope) -> kotlin.Unit {
    @Composable
    override fun invoke(textButtonScope: RowScope) {
        Text(RedBarrios.T.cerrar)
    }
}
