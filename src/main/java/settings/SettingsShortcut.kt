/*
 * Draws the own profile's tappable shortcut rows. SettingsShortcut passes ShortcutRow a fixed
 * settings title and no subtitle; ShortcutRow lays out the title, an optional subtitle and a
 * trailing "›" inside a tinted card whose tap runs the given callback.
 */
package settings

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

/** The own profile's row that opens the settings ([onOpen]); written from its call in ProfileContentItem2. */
@Composable
fun SettingsShortcut(onOpen: () -> Unit) = ShortcutRow("⚙️ Ajustes del perfil", null, onOpen)

/** The own profile head's shortcut row (settings, the network): [title], an optional [subtitle], "›"; a tap runs [onOpen]. */
@Composable
fun ShortcutRow(title: String, subtitle: String?, onOpen: () -> Unit) {
    // The Surface's onClick makes the whole card one tap target, so taps on the text or the arrow
    // also run onOpen.
    Surface(
        onClick = onOpen,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        shape = AppShapes.card,
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
    ) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives this column all the width left after the spacer and arrow, keeping
            // "›" at the right edge whatever the title's length.
            Column(Modifier.weight(1f)) {
                Text(title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                // A null subtitle, as SettingsShortcut passes, draws only the title line.
                if (subtitle != null) {
                    Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
                }
            }
            // Padding of 4.dp on every side of an empty Spacer leaves an 8.dp gap before the
            // arrow.
            Spacer(Modifier.padding(4.dp))
            Text("›", fontSize = 16.sp)
        }
    }
}
