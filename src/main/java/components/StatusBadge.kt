package components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A solicitud's [status] as a small pill, with the words the own-solicitudes list uses (written
 * from SolicitudContent's call; in no file).
 */
@Composable
fun statusBadge(status: String) {
    Surface(shape = RoundedCornerShape(6.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
        Text(
            statusLabel(status),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Bold,
            fontSize = 12.sp,
        )
    }
}

/** The own-solicitudes list's word for a solicitud's [status] (the list and [statusBadge] show the same). */
fun statusLabel(status: String): String = when (status) {
    "open" -> "Abierta"
    "in_progress" -> "En curso"
    "completed" -> "Completada"
    "cancelled" -> "Cancelada"
    else -> status
}
