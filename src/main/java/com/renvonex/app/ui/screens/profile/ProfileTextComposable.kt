/*
 * Draws two strings, helper and colorText, in one of three compact layouts chosen by variant. Only
 * colorText takes textColor, except in variant 0, where the whole joined line does.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ProfileTextComposable(
    helper: String,
    colorText: String,
    textColor: Color,
    variant: Int
) {
    when (variant) {
        0 -> {
            // Variant 0 joins both strings with one space into a single bold 11 sp text, so helper
            // "A" and colorText "B" show as "A B" in textColor.
            Text(
                    text = buildString {
                        append(helper)
                        append(" ")
                        append(colorText)
                    },
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                    color = textColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
            )
        }
        1 -> {
            // Variant 1 stacks them, with helper bold at 15 sp over colorText at 12 sp in
            // textColor.
            Column(modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp)) {
                Text(
                        text = helper,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                )
                Text(
                        text = colorText,
                        color = textColor,
                        fontSize = 12.sp
                )
            }
        }
        else -> {
            // Any other variant, negative values included, sets them side by side 3 dp apart at 11
            // sp, with only colorText bold and colored.
            Row(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(3.dp)
            ) {
                Text(
                        text = helper,
                        fontSize = 11.sp
                )
                Text(
                        text = colorText,
                        color = textColor,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
