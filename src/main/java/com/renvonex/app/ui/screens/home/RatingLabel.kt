/*
 * Draws a small star with the rating to one decimal in the accent color, and draws nothing when
 * there is no rating.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import palette.AccentColor

@Composable
private fun RatingLabel(rating: Double?) {
    // A null rating emits no Row, so the caller's layout gets no empty gap.
    if (rating == null) return
    val starColor = AccentColor
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription leaves only the number for accessibility services to read.
        Icon(
            Icons.Outlined.Star, contentDescription = null, tint = starColor,
            modifier = Modifier.size(10.dp),
        )
        // String.format uses the default locale, so 4.26 shows as "4.3" or "4,3" depending on the
        // device.
        Text(
            String.format("%.1f", rating),
            fontSize = 10.sp, color = starColor, fontWeight = FontWeight.Medium,
            softWrap = false, maxLines = 1,
        )
    }
}
