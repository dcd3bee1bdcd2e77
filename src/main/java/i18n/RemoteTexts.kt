package i18n

import androidx.compose.runtime.Composable

/** The remotely overridable text for [key] (the key itself without a [fallback]); see [app.ui.login.remoteStringOrDefault]. */
@Composable
fun localized(key: String, fallback: String? = null): String = app.ui.login.remoteStringOrDefault(key, fallback)

/** The remotely overridable text for [key] (the key itself without a [fallback]); see [app.ui.login.remoteStringOrDefault]. */
@Composable
fun localizedString(key: String, fallback: String? = null): String = app.ui.login.remoteStringOrDefault(key, fallback)

/** The remotely overridable text for [key] (the key itself without a [fallback]); see [app.ui.login.remoteStringOrDefault]. */
@Composable
fun traducir(key: String, fallback: String? = null): String = app.ui.login.remoteStringOrDefault(key, fallback)

/** The remotely overridable text for [key] (the key itself without a [fallback]); see [app.ui.login.remoteStringOrDefault]. */
@Composable
fun localizado(key: String, fallback: String? = null): String = app.ui.login.remoteStringOrDefault(key, fallback)

/** The remotely overridable text for [key] (the key itself without a [fallback]); see [app.ui.login.remoteStringOrDefault]. */
@Composable
fun translate(key: String, fallback: String? = null): String = app.ui.login.remoteStringOrDefault(key, fallback)

/** The remotely overridable text for [key] (the key itself without a [fallback]); see [app.ui.login.remoteStringOrDefault]. */
@Composable
fun NSLocalizedString(key: String, fallback: String? = null): String = app.ui.login.remoteStringOrDefault(key, fallback)

/** The remotely overridable text for [key] (the key itself without a [fallback]); see [app.ui.login.remoteStringOrDefault]. */
@Composable
fun tr(key: String, fallback: String? = null): String = app.ui.login.remoteStringOrDefault(key, fallback)

/** The same text with the key as receiver (`"Destacado".localizado()`). */
@Composable
fun String.localizado(): String = app.ui.login.remoteStringOrDefault(this)
