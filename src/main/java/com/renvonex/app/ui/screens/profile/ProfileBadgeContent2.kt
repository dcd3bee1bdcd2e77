/*
 * Lays out the inner row of a badge chip. Both branches use the same padding, spacing and vertical
 * centering. They differ only in the leading glyph, the title's color and weight, and a trailing
 * plus sign that only the locked form has.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import theme.CheckmarkColor
import theme.H2ATextColor

/** Content of a milestone chip: variant 0 is an unlocked badge, any other a locked goal. */
@Composable
private fun ProfileBadgeContent(badge: Badge, variant: Int) {
    // Any variant other than 0, negative values included, falls to the locked form, so no value
    // shows nothing.
    when (variant) {
        0 -> {
            // Unlocked checkmark chip
            Row(
                modifier = Modifier.padding(horizontal = 11.dp, vertical = 7.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The unlocked form always shows this fixed checkmark, whatever the badge's own
                // emoji is.
                Text("✓", fontSize = 11.sp, color = CheckmarkColor, fontWeight = FontWeight.Bold)
                // The title uses the theme's on-surface color at 0.55 alpha and Medium weight, so
                // it reads lighter than the bold locked title.
                Text(badge.title, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                    fontWeight = FontWeight.Medium)
            }
        }
        else -> {
            // Locked goal chip
            Row(
                modifier = Modifier.padding(horizontal = 11.dp, vertical = 7.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The locked form leads with the badge's own emoji where the unlocked form has the
                // checkmark.
                Text(badge.emoji, fontSize = 11.sp)
                Text(badge.title, fontSize = 12.sp, color = H2ATextColor, fontWeight = FontWeight.Bold)
                // The full-width plus sign is set at 10 sp, one size below the emoji, and shares
                // the title's color.
                Text("＋", fontSize = 10.sp, color = H2ATextColor, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
