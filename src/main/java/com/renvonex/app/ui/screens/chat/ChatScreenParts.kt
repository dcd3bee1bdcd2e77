// The pieces ChatScreen.kt's ChatScreenContent calls (header, location banners, selection bar), written from
// that caller. One facade across files: ChatScreen.kt, ChatScreenDimens.kt and ChatScreenSpacing.kt join it.
@file:JvmName("ChatScreenKt")
@file:JvmMultifileClass

package com.renvonex.app.ui.screens.chat

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.LiveLocationManager
import theme.AccentColor
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The chat's title bar: back, the title (a tap expands or collapses the subtitle), the subtitle (a tap
 * dismisses it; hidden while the composer has focus), the proposal answer and the chat menu.
 * The route callbacks and [onUserActions] are the header's links as ChatScreenContent hands them in.
 */
@Composable
internal fun ChatHeader(
    title: String,
    currentUserId: String,
    otherName: String?,
    subtitle: String?,
    isInputFocused: Boolean,
    onShowMenu: (Boolean) -> Unit,
    onOpenRoute: (String) -> Unit,
    onOpenProfileRoute: (String) -> Unit,
    onDismissSubtitle: () -> Unit,
    onUserActions: ((String, String?, String?) -> Unit)?,
    onShowProposalResponse: ((Boolean) -> Unit)?,
    onNavigate: (String) -> Unit,
    onBack: () -> Unit,
    hasAcceptedProposal: Boolean,
    onExpandedChange: (Boolean) -> Unit
) {
    Column(Modifier.fillMaxWidth()) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) { Text("\u2190", fontSize = 20.sp) }
            Column(
                Modifier
                    .weight(1f)
                    .clickable { onExpandedChange(subtitle != null) }
            ) {
                Text(
                    title,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                if (otherName != null && otherName != title) {
                    Text(otherName, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, maxLines = 1)
                }
            }
            if (onUserActions != null) {
                IconButton(onClick = { onUserActions(currentUserId, otherName, subtitle) }) { Text("\ud83d\udc64", fontSize = 18.sp) }
            }
            IconButton(onClick = { onShowMenu(true) }) { Text("\u22ee", fontSize = 20.sp) }
        }
        if (hasAcceptedProposal) {
            Text(
                "Propuesta aceptada",
                Modifier.padding(horizontal = 16.dp),
                color = AccentColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        if (onShowProposalResponse != null) {
            TextButton(onClick = { onShowProposalResponse(true) }, modifier = Modifier.padding(horizontal = 8.dp)) {
                Text("Responder propuesta", fontSize = 12.sp)
            }
        }
        if (subtitle != null && !isInputFocused) {
            Text(
                subtitle,
                Modifier
                    .fillMaxWidth()
                    .clickable { onDismissSubtitle() }
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * The banner of the user's own live location in a topic chat: until when it runs, and its stop buttons
 * ([onStopTopicSharing] is null when this user may not stop the topic's sharing from here).
 */
@Composable
internal fun ActiveLiveLocationBanner(expiresAtText: String, onStopTopicSharing: (() -> Unit)?, onStop: () -> Unit) =
    // The restored ChatHeaderKt banner (until, the topic's nullable "Llegué" action, stop): the same values in order.
    compartiendoUbicacion(expiresAtText, onStopTopicSharing, onStop)

/** The other person's live location: who shares it, when it was last updated, and a tap to open the map. */
@Composable
internal fun SharedLocationBanner(sharerName: String, lastUpdatedText: String, onOpenMap: () -> Unit) =
    // The restored ChatHeaderKt banner (name, last signal, "Ver mapa"): the same values in order.
    enVivoUbicacion(sharerName, lastUpdatedText, onOpenMap)

/** A live-location row's last_updated (ISO instant) as HH:mm in the device's zone; "" when absent or unreadable. */
internal fun formatLastUpdated(lastUpdated: String?): String =
    try {
        if (lastUpdated == null) "" else Instant.parse(lastUpdated).atZone(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("HH:mm"))
    } catch (_: Exception) {
        ""
    }

/** Opens the shared location in a map app (a geo: link with the row's coordinates). */
internal fun openLiveLocationMap(context: Context, row: LiveLocationManager.LiveLocationRow) {
    // The restored OpenLocationAction (context, row): ChatHeaderKt.openGeo's geo: link.
    OpenLocationAction(context, row).invoke()
}

/**
 * The bar shown while messages are selected: the count, copy/delete/cancel through [onAction] (the action's
 * name), and "Reenviar", which hands the selected messages' texts (one per line) to [onForward].
 */
@Composable
internal fun SelectionActionBar(selection: MessageSelection, onAction: (String) -> Unit, onForward: (String) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text("${selection.messages.size} seleccionados", Modifier.weight(1f).padding(start = 8.dp), fontSize = 13.sp)
        TextButton(onClick = { onAction("copiar") }) { Text("Copiar") }
        TextButton(onClick = { onForward(selection.messages.joinToString("\n") { it.content }) }) { Text("Reenviar") }
        TextButton(onClick = { onAction("eliminar") }) { Text("Eliminar") }
        IconButton(onClick = { onAction("cancelar") }) { Text("\u2715") }
    }
}
