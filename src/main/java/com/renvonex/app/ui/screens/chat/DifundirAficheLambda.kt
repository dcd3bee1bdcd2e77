/*
 * Draws the header row of the chat requests list: a label followed by a small round badge holding
 * the number of requests. Padding and the request list are fixed at construction. invoke is a
 * composable called from a LazyItemScope, such as a lazy list item block, and it never uses that
 * scope.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ColorTokens

/**
 * Header row of the chat requests list with a badge showing how many there are.
 */
class DifundirAficheLambda(
    private val horizontalPadding: Dp,
    private val requests: List<*>
) {
    /**
     * The badge shows the size of the list captured in the constructor, so a new instance is
     * needed for the count to change.
     */
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Fills the width, applies the given side padding and 6 dp top and bottom, and keeps label
        // and badge 6 dp apart.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Label in the primary colour, semi-bold at 13 sp.
            Text(
                "\ud83d\udcac Solicitudes de chat",
                color = ColorTokens.primary,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Clipping comes before background, so the colour fills only the 18 dp circle rather
            // than its square bounds.
            Box(
                modifier = Modifier
                    .size(18.dp)
                    .clip(CircleShape)
                    .background(ColorTokens.primary),
                contentAlignment = Alignment.Center
            ) {
                // An empty list still draws the badge, showing "0".
                Text(
                    requests.size.toString(),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
