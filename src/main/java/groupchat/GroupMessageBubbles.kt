/*
 * Draws one chat message as a row: an optional avatar column followed by a rounded bubble whose
 * width is capped. The caller decides the side, tint and header through `mine` and `showSender`.
 * The composable holds no state of its own.
 */
package groupchat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.renvonex.app.viewmodel.GroupMessage
import theme.AccentColor

/**
 * One message of a group chat (written from ScreenItemRenderer's call, kind 1): [mine] puts it on the
 * right in the accent colour; another member's message shows their avatar and, when [showSender] (the
 * first of a run by the same sender), their name above the text.
 */
@Composable
fun GroupMessageBubble(msg: GroupMessage, mine: Boolean, senderName: String, avatarUrl: String?, showSender: Boolean) {
    // Bottom alignment keeps the avatar level with the bubble's last line when the text wraps onto
    // several lines.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 2.dp),
        horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // Own messages get no avatar column at all, so they sit flush against the row's right
        // padding.
        if (!mine) {
            if (showSender) {
                AsyncImage(
                    model = avatarUrl,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp).clip(CircleShape)
                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // A blank block the avatar's size stands in for it on follow-up messages, so every
                // bubble of a run starts at the same offset: 12 + 28 + 6 = 46dp from the left
                // edge.
                Spacer(Modifier.size(28.dp))
            }
            Spacer(Modifier.size(6.dp))
        }
        // `clip` comes before `background` so the fill follows the 14dp corners, and `padding`
        // comes last so it lies inside the fill. Texts shorter than 280dp shrink the bubble below
        // the cap.
        Column(
            modifier = Modifier
                .widthIn(max = 280.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(if (mine) AccentColor.copy(alpha = 0.16f) else MaterialTheme.colorScheme.surfaceVariant)
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            // The name appears only inside other members' bubbles, and only on the message that
            // also carries the avatar.
            if (!mine && showSender) {
                Text(text = senderName, color = AccentColor, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
            Text(text = msg.content, fontSize = 15.sp)
        }
    }
}
