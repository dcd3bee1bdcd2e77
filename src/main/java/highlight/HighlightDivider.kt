package highlight

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

// Written from its one caller (chat ChatMessageRow: the mark above the highlighted message of a conversation).

/** The line in the accent colour drawn above the message a conversation was opened at. */
@Composable
fun HighlightDivider() {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp).testTag("chat.resaltado"), horizontalArrangement = Arrangement.Center) {
        HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.primary)
    }
}
