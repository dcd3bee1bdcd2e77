/*
 * Draws a card's principal value, passed through j0.o_2.I, as one semibold Text inside a row
 * scope, for use as a button's content.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.DespuesDeDidit

internal class PrincipalButtonContent(val tarjeta: DespuesDeDidit.Tarjeta) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = j0.o_2.I(tarjeta.principal),
            fontWeight = FontWeight.SemiBold
        )
    }
}
