package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import network.NetworkSuggestion
import theme.AccentColor

/**
 * The network's suggested message above the chat composer. [otherName] (null while the other
 * profile is not loaded) names whom it is for; a tap hands the text to [onUse].
 */
@Composable
fun NetworkSuggestionCard(suggestion: NetworkSuggestion, otherName: String?, onUse: (String) -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AccentColor.copy(alpha = 0.08f))
            .clickable { onUse(suggestion.text) }
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Text(
            if (otherName != null) "Sugerencia para $otherName" else "Sugerencia",
            color = AccentColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold
        )
        Text(suggestion.text, color = MaterialTheme.colorScheme.onSurface, fontSize = 13.sp)
    }
}
