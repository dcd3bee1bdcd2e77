package groupchat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.ui.theme.renvonexAccent
import com.renvonex.app.ui.theme.renvonexRed
import com.renvonex.app.viewmodel.ChatListState
import com.renvonex.app.viewmodel.GroupPreview

/**
 * A group of the chat list's Chats tab, as the restored `ConversationRow(g: GroupPreview, ...)` of
 * chat/ChatListItemContent.kt (out: its file's other rows name routes the tree lacks) draws it: 👥, the
 * group's name ("Grupo" without one, GroupChatTask's fallback), its newest message or else "N miembros",
 * and the list-wide group unread dot. [onClick] opens it (the list passes DispatchFunction case 2).
 */
@Composable
fun GroupPreviewRow(g: GroupPreview, uiState: State<ChatListState>, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .testTag("chats.grupo." + g.id.lowercase())
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(44.dp).clip(CircleShape).background(renvonexRed.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center,
        ) {
            Text("\ud83d\udc65", fontSize = 20.sp)
        }
        // Blank last message falls back to the member count.
        val groupSubtitle = g.lastMessage?.takeIf { it.isNotBlank() }
            ?: "${g.memberCount} miembro${if (g.memberCount == 1) "" else "s"}"
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(g.name ?: "Grupo", fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
            Text(
                groupSubtitle,
                fontSize = 13.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        if (uiState.value.groupUnread > 0) {
            Box(modifier = Modifier.size(8.dp).clip(CircleShape).background(renvonexAccent))
        }
    }
    HorizontalDivider(modifier = Modifier.padding(start = 76.dp))
}
