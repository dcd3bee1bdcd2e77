/*
 * Draws the inside of a row-based "use my location" button. It shows a small accent spinner while
 * isLocating is true and a pin glyph otherwise, followed by a fixed gap and the label from
 * EstadoDeLasZonas.T.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.EstadoDeLasZonas
import theme.AccentColor

/**
 * Content of the "use my location" button: a spinner while locating, otherwise a pin icon.
 */
class UseLocationButtonContent(val isLocating: MutableState<Boolean>) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Reading isLocating.value here makes the content recompose when the caller toggles it,
        // which swaps spinner and pin.
        if (isLocating.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(14.dp),
                color = AccentColor,
                strokeWidth = 2.dp
            )
        } else {
            Text("📍")
        }
        // The spacer and label sit outside the branch, so the label appears in both states.
        Spacer(Modifier.width(8.dp))
        Text(
            EstadoDeLasZonas.T.usarMiUbicacion,
            color = AccentColor,
            fontWeight = FontWeight.Medium
        )
    }
}
