package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppShapes

/** The own profile's row that opens the network ([onOpen], route `red`); written from its call in ProfileContentItem2. */
@Composable
fun RedShortcut(profileId: String, onOpen: () -> Unit) {
    Surface(
        onClick = onOpen,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        shape = AppShapes.card,
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
    ) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("🤝 Tu red", fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                Text("La gente que conocés y te recomienda", fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
            }
            Spacer(Modifier.padding(4.dp))
            Text("›", fontSize = 16.sp)
        }
    }
}
