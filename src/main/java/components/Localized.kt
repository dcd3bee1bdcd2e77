package components

import androidx.compose.runtime.Composable

/** The remotely overridable text for [key] (the key itself without a [fallback]); see [app.ui.login.remoteStringOrDefault]. */
@Composable
fun localized(key: String, fallback: String? = null): String = app.ui.login.remoteStringOrDefault(key, fallback)

/** The remotely overridable text for [key] (the key itself without a [fallback]); see [app.ui.login.remoteStringOrDefault]. */
@Composable
fun localizedText(key: String, fallback: String? = null): String = app.ui.login.remoteStringOrDefault(key, fallback)
