package banner

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import common.SlowLoadingHint

/**
 * A screen's "taking longer than usual" banner under the name the profile calls it: [SlowLoadingHint]
 * for [screen] while [loading], its retry pill running [onAction], placed by [modifier].
 */
@Composable
fun ScreenBanner(screen: String, onAction: () -> Unit, modifier: Modifier = Modifier, loading: Boolean) {
    Box(modifier) { SlowLoadingHint(screen, loading, onAction) }
}
