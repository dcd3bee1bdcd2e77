/*
 * Composable button label showing the card's secundario text, or an empty string when that text is
 * null.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.EmbajadorEnElInicio

class SecondaryButtonContent(
    val tarjeta: EmbajadorEnElInicio.Tarjeta,
) {
    @Composable
    operator fun invoke(p1: RowScope) {
        Text(tarjeta.secundario ?: "")
    }
}
