/*
 * Renders one of three profile blocks from two shared mutable states whose expected value types
 * depend on kind: status badges, a services-and-rating stats row, or a row of activity chips. Each
 * branch casts first and second directly, so the caller must store values of the types that branch
 * expects, or composition throws. Both values are read during composition, so a change to either
 * state recomposes the block, and the chip branch writes to both states on click.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.model.Profile
import app.armado.drawBadge
import theme.AppShapes
import theme.ColorTokens

/**
 * Profile section content selected by [kind]:
 * 0 draws the badges (first = profile, second = services),
 * 1 draws the stats row (first = services, second = rating),
 * anything else draws the activity chips (first = selected activity label).
 */
class ServicesSection(
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val kind: Int,
) {
    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * section(), and kind stays fixed for that instance.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // A null profile or isPremium false skips the Jumbo badge; the ?. call makes a
                // null profile skip it rather than throw.
                if ((first.value as Profile?)?.isPremium == true) {
                    Box(
                        modifier = Modifier
                            .clip(AppShapes.Badge)
                            .background(ColorTokens.Premium.copy(alpha = 0.12f))
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                    ) {
                        Text("🦐 Jumbo", color = ColorTokens.Premium, fontWeight = FontWeight.SemiBold, fontSize = 11.sp)
                    }
                }
                // The Jumbo badge does not count for the fallback badge below.
                var hasBadge = false
                if ((first.value as Profile?)?.phoneVerified == true) {
                    StatusBadge("✅", "Verificado", ColorTokens.Verified)
                    hasBadge = true
                }
                // A null profile or null rating counts as 0.0, so no Top Rating; 4.5 qualifies,
                // 4.49 does not.
                if (((first.value as Profile?)?.rating ?: 0.0) >= 4.5) {
                    StatusBadge("⭐", "Top Rating", ColorTokens.Rating)
                    hasBadge = true
                }
                if ((first.value as Profile?)?.isAvailable == true) {
                    StatusBadge("⚡", "Disponible", ColorTokens.Available)
                    hasBadge = true
                }
                // second must hold a list here, not null: three services add Multi-servicio, two
                // do not.
                if ((second.value as List<*>).size >= 3) {
                    StatusBadge("🧰", "Multi-servicio", ColorTokens.Premium)
                    hasBadge = true
                }
                // Reached only when none of the four badges above was drawn; a null profile gives
                // Nuevo because only an explicit false passes the next test.
                if (!hasBadge) {
                    if ((first.value as Profile?)?.isAvailable == false) {
                        StatusBadge("💤", "No disponible", Color.Gray)
                    } else {
                        StatusBadge("✨", "Nuevo", Color(0xFF06B6D4))
                    }
                }
            }
            1 -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
                        .padding(vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // In this branch first holds the service list, and only its size is shown.
                    ProfileStat(
                        value = (first.value as List<*>).size.toString(),
                        label = "Servicios",
                        modifier = Modifier.weight(1f),
                    )
                    VerticalDivider(modifier = Modifier.height(40.dp))
                    // second must be a Number; zero or below shows a dash, otherwise one decimal
                    // in the default locale, so 4.67 shows as 4.7 or 4,7.
                    ProfileStat(
                        value = if ((second.value as Number).toDouble() > 0.0) "%.1f".format((second.value as Number).toDouble()) else "–",
                        label = "Rating",
                        modifier = Modifier.weight(1f),
                    )
                }
            }
            else -> {
                // One chip per entry of activityCodes, in that order; a chip counts as selected
                // when first.value equals its name.
                activityCodes.forEach { activity ->
                    val selected = (first.value as String?) == activity.name
                    // clickable comes before the padding, so the padded area also reacts to taps;
                    // the border is visible only on the selected chip.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(
                                if (selected) ColorTokens.Accent.copy(alpha = 0.12f) else MaterialTheme.colorScheme.surfaceVariant,
                            )
                            .border(
                                1.5.dp,
                                if (selected) ColorTokens.Accent.copy(alpha = 0.5f) else Color.Transparent,
                                CircleShape,
                            )
                            .clickable {
                                // Selecting a chip stores its name and clears second, even when
                                // that chip was already selected, so any value kept in second for
                                // the earlier choice is dropped.
                                first.value = activity.name
                                second.value = null
                            }
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                    ) {
                        Text(
                            text = "${activity.emoji} ${activity.name}",
                            color = if (selected) ColorTokens.Accent else MaterialTheme.colorScheme.onSurface,
                            fontSize = 12.sp,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                        )
                    }
                }
            }
        }
    }
}

/** A status pill: the badge of app.armado, whose arguments come colour first. */
@Composable
private fun StatusBadge(emoji: String, label: String, color: Color) = drawBadge(color, emoji, label)
