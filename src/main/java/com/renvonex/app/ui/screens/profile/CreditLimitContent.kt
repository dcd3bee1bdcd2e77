/*
 * Draws a usage bar against the annual simplified-regime limit. It has a label row showing spent
 * versus limit, a track whose filled part follows usageFraction, and a message when the limit is
 * exceeded or close. The text, bar and message pick their color by the same priority: exceeded
 * wins over nearLimit, which wins over a neutral color. A nonzero mode wraps the same layout in a
 * TaxCard by building a mode-0 instance with identical values and calling its Content.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ColorTokens

class CreditLimitContent(
    private val mode: Int,          // 0 = card body, otherwise the list item that wraps it in a TaxCard
    private val exceeded: Boolean,
    private val nearLimit: Boolean,
    private val spent: Double,
    private val limit: Double,
    private val usageFraction: Double,
) {
    @Composable
    fun Content() {
        if (mode == 0)
        {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("L\u00edmite r\u00e9gimen simplificado",
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp)

                // Both amounts go through formatCompactAmount, and each is prefixed with the same
                // currency sign, giving a single "spent / limit" label.
                val spendingTitle = "\u20a1" + formatCompactAmount(spent) + " / \u20a1" + formatCompactAmount(limit)

                // exceeded is checked first, so when both flags are true the urgent color is used;
                // the flags are taken as given and are not recomputed from spent and limit here.
                val color = if (exceeded) urgentColor else if (nearLimit) ColorTokens.warning else MaterialTheme.colorScheme.onSurfaceVariant

                Text(spendingTitle,
                    color = color,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 11.sp)
            }
            Spacer(modifier = Modifier.height(8.dp))
            val barColor = if (exceeded) urgentColor else if (nearLimit) ColorTokens.warning else earnedColor
            Box(modifier = Modifier.fillMaxWidth().height(7.dp).clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)) {
                // The fill width is usageFraction capped at 1.0, so a fraction of 1.3 draws a full
                // bar instead of spilling past the track.
                Box(
                    modifier = Modifier.fillMaxWidth(usageFraction.coerceAtMost(1.0).toFloat()).height(7.dp)
                        .clip(RoundedCornerShape(4.dp)).background(barColor)
                )
            }
            // At most one message appears: when both flags are set, the exceeded message replaces
            // the near-limit one.
            if (exceeded)
            {
                Spacer(modifier = Modifier.height(8.dp))
                EmptyState("Superaste el l\u00edmite \u2014 consult\u00e1 con tu contador.",
                    urgentColor)
            }
            else
            {
                if (nearLimit)
                {
                    Spacer(modifier = Modifier.height(8.dp))
                    EmptyState("Est\u00e1s cerca del l\u00edmite anual.",
                        ColorTokens.warning)
                }
            }
        }
        else
        {
            TaxCard {
                // The inner instance is built with mode 0, so it renders the body directly and
                // does not wrap itself in another TaxCard.
                CreditLimitContent(0, exceeded, nearLimit, spent, limit, usageFraction).Content()
            }
        }
    }
}

