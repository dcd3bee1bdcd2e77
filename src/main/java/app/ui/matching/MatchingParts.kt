package app.ui.matching

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import app.ui.theme.MatchBrushes
import app.ui.theme.MatchShapes
import com.renvonex.app.data.Categories
import java.util.Locale

// The pieces the "para vos" card (MatchCard) uses, written from that caller: the tree holds none of them.

/** A distance in metres as the card shows it after "a ": metres under a kilometre, else km with one decimal. */
fun distGo(metros: Int): String =
    if (metros < 1000) "$metros m" else String.format(Locale("es", "CR"), "%.1f km", metros / 1000.0)

/** The trade's emoji (Categories.emoji); no category gives its default. */
fun categoryEmoji(category: String?): String = Categories.emoji(category ?: "")

/** The card's icons: the provider's own offer ([Person]) and the reason line ([I]). */
object CamararitoIcons {
    val Person: ImageVector get() = Icons.Filled.Person
    val I: ImageVector get() = Icons.Outlined.Info
}

/** A small tinted chip with an optional leading icon. */
@Composable
fun ChipView(
    text: String,
    icon: ImageVector? = null,
    color: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    maxLines: Int = 1,
) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color.copy(alpha = 0.08f))
            .padding(horizontal = 7.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) Icon(icon, contentDescription = null, modifier = Modifier.size(11.dp), tint = color)
        Text(text = text, color = color, fontSize = 10.5.sp, fontWeight = FontWeight.SemiBold, maxLines = maxLines)
    }
}

/** The card's accept action (the caller opens the solicitud). */
@Composable
fun AcceptButton(onAccept: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(MatchShapes.pill)
            .background(MatchBrushes.action)
            .clickable(onClick = onAccept)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text("Aceptar", color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }
}

// ProviderListSections' names for the matching screen's pieces (same parameters, same use).
@Composable fun MatchScoreIndicator(score: Double?) = MatchTierBadge(score)
@Composable fun MatchReasonLine(text: String?) = TipCard(text)
@Composable fun MatchExplanationNote(text: String) = SectionLabel(text)
@Composable fun MatchErrorMessage(message: String, onRetry: () -> Unit) = ErrorStateCard(message, onRetry)
@Composable fun DismissProviderButton(onDismiss: () -> Unit) = DismissSuggestionButton(onDismiss)
@Composable fun DismissedProviderRow(nombre: String, onUndo: () -> Unit) = UndoDismissBanner(nombre, onUndo)
@Composable
fun MatchEmptyState(
    emoji: String,
    title: String,
    subtitle: String,
    note: String? = null,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
) = MatchingEmptyState(emoji, title, subtitle, note, actionLabel, onAction)
