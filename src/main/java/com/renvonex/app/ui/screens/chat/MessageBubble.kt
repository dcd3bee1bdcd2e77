// One message of the conversation as its callers draw it: ChatScreenInvoker (the restored row lambda calls
// ChatScreenKt.MessageBubble with these thirteen values, in this order) and chatMessageRow (its plain-bubble branch).
@file:JvmName("ChatScreenKt")
@file:JvmMultifileClass

package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.model.Message
import com.renvonex.app.viewmodel.MessageReaction
import theme.AccentColor

/**
 * A message's bubble: the quoted message it answers ([replyPreview]), its content (a photo or a voice note draws
 * itself, else its text) and its reactions, one chip per emoji with its count ([currentUserId]'s own is marked;
 * a tap toggles it through [onReact]). A long press hands the message to [onLongPress] and opens its menu
 * (ReactionMenuContent): the quick reactions, "Responder" ([onReply]), "Copiar" (plain text only; it copies the
 * content itself, so [onCopy] is not called), and, when the caller gives them, "Reportar este mensaje"
 * ([onOtherMessage], given only for someone else's messages) and "Borrar para mí" ([onDeleteForMe]). [onNavigate]
 * and [onExtra] are the callers' further actions; no menu entry of the restored code names them.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageBubble(
    message: Message,
    isMine: Boolean,
    replyPreview: String?,
    reactions: List<MessageReaction>,
    currentUserId: String?,
    onCopy: (String) -> Unit,
    onReply: () -> Unit,
    onReact: (String) -> Unit,
    onNavigate: (String) -> Unit,
    onLongPress: (Message) -> Unit,
    onOtherMessage: (() -> Unit)?,
    onDeleteForMe: (() -> Unit)?,
    onExtra: (() -> Unit)?,
) {
    val menuOpen = remember { mutableStateOf(false) }
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 2.dp),
        horizontalAlignment = if (isMine) Alignment.End else Alignment.Start
    ) {
        Box {
            val bubble = Modifier
                .widthIn(max = 300.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(if (isMine) AccentColor.copy(alpha = 0.16f) else MaterialTheme.colorScheme.surfaceVariant)
                .combinedClickable(
                    onClick = { },
                    onLongClick = {
                        onLongPress(message)
                        menuOpen.value = true
                    }
                )
                .testTag("chat.burbuja")
            Column(bubble) {
                if (replyPreview != null) {
                    Row(Modifier.padding(start = 10.dp, top = 8.dp, end = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                        Box(Modifier.width(3.dp).height(28.dp).background(AccentColor))
                        Text(
                            replyPreview,
                            Modifier.padding(start = 6.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 12.sp,
                            maxLines = 2
                        )
                    }
                }
                // A photo or a voice note draws itself; any other message is its text.
                if (!ChatMediaMessage(message.content, Modifier)) Text(
                    message.content,
                    Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    fontSize = 14.sp
                )
            }
            // The menu is the restored ReactionMenuContent: the quick reactions, "Responder", "Copiar" (plain text
            // only), "Reportar este mensaje" ([onOtherMessage]) and "Borrar para mí" ([onDeleteForMe]).
            DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
                ReactionMenuContent(true, onReply, message, onOtherMessage, onDeleteForMe, onReact, menuOpen)
            }
        }
        if (reactions.isNotEmpty()) {
            Row(Modifier.padding(top = 2.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // One chip per emoji, in the order the emojis first appear.
                reactions.groupBy { it.emoji }.forEach { (emoji, rows) ->
                    val mineToo = rows.any { it.userId.equals(currentUserId, ignoreCase = true) }
                    Text(
                        if (rows.size > 1) "$emoji ${rows.size}" else emoji,
                        Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(
                                if (mineToo) AccentColor.copy(alpha = 0.22f)
                                else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f)
                            )
                            .clickable { onReact(emoji) }
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                            .testTag("chat.reaccion"),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
