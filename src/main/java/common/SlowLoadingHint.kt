package common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import i18n.localized
import kotlinx.coroutines.delay
import theme.RetryBackground

/**
 * The "taking longer than usual" notice with its retry pill, shown once [visible] (the screen is
 * loading) has lasted a while. [screen] names the screen that shows it. The row is the one
 * LoadingStateContent draws as its variant 2.
 */
@Composable
fun SlowLoadingHint(screen: String, visible: Boolean, onRetry: (() -> Unit)?) {
    val slow = remember { mutableStateOf(false) }
    LaunchedEffect(visible) {
        slow.value = false
        if (visible) {
            // The wait before a load counts as slow is chosen here; the tree holds no value for it.
            delay(8_000)
            slow.value = true
        }
    }
    if (!visible || !slow.value) return
    Row(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = "⌛", fontSize = 14.sp)
        Column(modifier = Modifier.weight(1f)) {
            Text(text = localized("Está tardando más de lo normal"), fontSize = 13.sp, fontWeight = FontWeight.Medium)
            Text(
                text = localized("Puede ser la conexión."),
                fontSize = 11.sp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            )
        }
        if (onRetry != null) {
            Box(
                modifier = Modifier
                    .background(RetryBackground, CircleShape)
                    .clickable { onRetry() }
                    .padding(horizontal = 14.dp, vertical = 8.dp)
                    .testTag("espera.reintentar"),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = localized("Reintentar"), color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
