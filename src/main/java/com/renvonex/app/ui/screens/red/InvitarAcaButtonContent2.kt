/*
 * Composable button label that shows the RedDistritos.T.botonInvitarAca text in semi-bold inside
 * the row it is given.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.RedDistritos

object InvitarAcaButtonContent2 {
    @Composable
    operator fun invoke(p1: RowScope) {
        Text(RedDistritos.T.botonInvitarAca, fontWeight = FontWeight.SemiBold)
    }
}
