package app.ui.refresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * A list's refresh header, written from its caller (the matching screen): a progress bar while
 * [refreshing], else a refresh button that runs [onRefresh]; tagged "<key>.refresh".
 */
@Composable
fun RefreshHeader(key: String, onRefresh: () -> Unit, modifier: Modifier = Modifier, refreshing: Boolean = false) {
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        if (refreshing) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        } else {
            IconButton(onClick = onRefresh, modifier = Modifier.size(32.dp).testTag("$key.refresh")) {
                Icon(Icons.Filled.Refresh, contentDescription = "Actualizar")
            }
        }
    }
}
