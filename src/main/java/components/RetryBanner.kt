package components

import androidx.compose.runtime.Composable
import common.SlowLoadingHint

/** The deals list's "taking longer than usual" notice with its retry ([SlowLoadingHint] under the name the list calls). */
@Composable
fun RetryBanner(screenKey: String, isLoading: Boolean, onRetry: () -> Unit) = SlowLoadingHint(screenKey, isLoading, onRetry)
