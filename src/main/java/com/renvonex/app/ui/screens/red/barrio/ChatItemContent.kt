/*
 * Draws one chat preview row: a speech-balloon emoji, the chat title with an optional count
 * bubble, the last message on a single line, and a trailing angle mark. This class adds no click
 * handling or outer modifier, so taps and spacing come from whatever places it.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.RedSaberes
import theme.Acento

internal class ChatItemContent(val chat: RedSaberes.ChatQueAsomaDibujado) {
    @Composable
    operator fun invoke() {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("💬", fontSize = 16.sp)
            // weight(1f) makes the text column take all width left after the emoji and the angle
            // mark, so the mark stays at the right edge even with long titles.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(chat.titulo, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    val contador = chat.contador
                    // The bubble appears for any non-null count, including 0, and disappears only
                    // when contador is null.
                    if (contador != null) {
                        // Burbuja con el número de mensajes.
                        Text(
                            contador.toString(),
                            Modifier.clip(CircleShape).background(Acento).padding(horizontal = 6.dp, vertical = 1.dp),
                            color = Color.White,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
                // Long last messages are cut to one line with an ellipsis, so every preview row
                // keeps the same height.
                Text(
                    chat.ultimo,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // The angle mark is drawn at 50% alpha, a bit fainter than the 60% preview text.
            Text("\u203a", color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f), fontSize = 18.sp)
        }
    }
}
