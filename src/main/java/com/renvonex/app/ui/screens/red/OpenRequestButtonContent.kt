/*
 * Supplies the inner content of a zone "open request" button: a small accent spinner while the
 * target zone is the one being handled, otherwise the pedirAbrir label.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.EstadoDeLasZonas
import theme.ColorTokens

/**
 * The RowScope receiver means this can only be called from row content, such as a Button's content
 * lambda.
 */
@Composable
fun RowScope.OpenRequestButtonContent(
    destinoZonaId: String,
    zonaId: String,
    esZonaVecina: Boolean
) {
    // When both ids match, the 14dp spinner replaces the label. Otherwise the label is 14sp for a
    // neighbouring zone and 15sp for any other zone.
    val esMi = destinoZonaId == zonaId
    if (esMi) {
        CircularProgressIndicator(
            modifier = Modifier.size(14.dp),
            color = ColorTokens.accent,
            strokeWidth = 2.dp,
        )
    } else {
        Text(
            EstadoDeLasZonas.T.pedirAbrir,
            color = ColorTokens.accent,
            fontWeight = FontWeight.SemiBold,
            fontSize = if (esZonaVecina) 14.sp else 15.sp,
        )
    }
}
