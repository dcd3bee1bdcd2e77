/*
 * Draws a notification row whose title falls back to the line WidgetSync gives for its type, and
 * whose time is the stored offset timestamp shown in the device's own zone. Any part that is
 * missing or cannot be read is left out.
 */
package notifications

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.widget.WidgetSync
import com.renvonex.app.ui.screens.chat.AppNotification
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * One notice of the notification list (ChatItemContent case 0, LambdaAdapter 13): its title (the row's own, else the
 * line of its type), its body and when it came; a tap runs [onClick] (NotificationClick).
 */
object NotificationRows {
    /**
     * Day and month, then 24-hour time, with no year.
     */
    private val HORA = DateTimeFormatter.ofPattern("dd/MM HH:mm")

    @JvmStatic
    @Composable
    fun NotificationRow(notification: AppNotification, onClick: () -> Unit) {
        Column(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            // When both the row's title and the type's line are null, no title is drawn.
            val title = notification.title ?: WidgetSync.notificationTitle(notification.type)
            if (title != null) Text(title, fontWeight = FontWeight.Bold, fontSize = 15.sp)
            notification.body?.let { Text(it, fontSize = 14.sp) }
            val at = notification.createdAt?.let {
                // A string that is not an ISO offset timestamp fails to parse and gives null, so
                // the time line is skipped instead of throwing during composition.
                runCatching { OffsetDateTime.parse(it).atZoneSameInstant(ZoneId.systemDefault()).format(HORA) }.getOrNull()
            }
            if (at != null) {
                // Drawn at 55% of onSurface's alpha so it reads fainter than the body.
                Text(at, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f))
            }
        }
    }
}
