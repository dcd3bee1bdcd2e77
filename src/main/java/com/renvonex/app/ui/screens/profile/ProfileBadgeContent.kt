/*
 * Composables for two profile icons, each reading a Compose State so it redraws when that value
 * changes. One switches between an add-photo icon and a spinner based on the portfolio's
 * isUploading flag. The other draws a bell with a count badge.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddAPhoto
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.viewmodel.PortfolioState
import theme.AccentColor

// Shows a spinner instead of the add-photo icon while a photo is being uploaded.
@Composable
internal fun AddPhotoButtonIcon(portfolioState: State<PortfolioState>) {
    // Reading .value here subscribes this composable to the portfolio state, so the icon flips
    // back when isUploading turns false.
    if (portfolioState.value.isUploading) {
        CircularProgressIndicator(Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
    } else {
        Icon(Icons.Filled.AddAPhoto, "Agregar foto", tint = Color.White)
    }
}

// Icon with a small count badge in the top-end corner; counts above 9 show as "9+".
@Composable
internal fun BadgedIcon(count: State<Int>) {
    Box {
        Icon(Icons.Outlined.Notifications, contentDescription = null, tint = AccentColor)
        // A count of zero or less draws no badge, leaving only the bell.
        if (count.value > 0) {
            // The offset moves the badge 6dp right and 4dp up past the icon's corner. clip comes
            // before background, so the rectangular fill is cut to CircleShape, which becomes a
            // pill when the text is wider than tall.
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .offset(6.dp, (-4).dp)
                    .clip(CircleShape)
                    .background(AccentColor, RectangleShape)
                    .padding(horizontal = 4.dp, vertical = 1.dp),
            ) {
                // For example, a count of 3 shows "3" and a count of 12 shows "9+", so the badge
                // never holds more than two characters.
                Text(
                    if (count.value > 9) "9+" else count.value.toString(),
                    color = Color.White,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
