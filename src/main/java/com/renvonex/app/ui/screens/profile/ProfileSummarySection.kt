@file:JvmName("ProfileSummarySection") // the Java restart blocks call ProfileSummarySection.AmountRow, .LabelChip, .EmptyState

package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Written from their callers: DataLoadLambda and StatusTextLambda hand these the captured values.

/** A summary line (DataLoadLambda): the icon and label in [color], the amount in colones on the right. */
@Composable
@JvmName("AmountRow")
fun AmountRow(icon: ImageVector, label: String, amount: Double, color: Color) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = color)
        Text(label, modifier = Modifier.weight(1f), fontSize = 13.sp)
        Text("₡${formatAmount(amount)}", color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }
}

/** A small label on a tint of [color] (StatusTextLambda variant 0). */
@Composable
@JvmName("LabelChip")
fun LabelChip(text: String, color: Color) {
    Text(
        text,
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color.copy(alpha = 0.12f))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        color = color,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/** A warning line in [color] (StatusTextLambda's other variant; the limit card's warnings in CreditLimitContent). */
@Composable
@JvmName("EmptyState")
fun EmptyState(message: String, color: Color) {
    Text(message, color = color, fontSize = 11.sp, fontWeight = FontWeight.Medium)
}
