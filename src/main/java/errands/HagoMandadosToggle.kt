package errands

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The profile's "Hago mandados" entry (written from SytetoItem's call): shown only while the remote
 * [syteto] switch is on; a tap calls [onOpen].
 */
@Composable
fun hagoMandadosToggle(syteto: Boolean, onOpen: () -> Unit) {
    if (!syteto) return
    Text(
        text = "Hago mandados",
        modifier = Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(horizontal = 16.dp, vertical = 12.dp),
    )
}
