@file:JvmName("RemoteStrings")

package strings

import androidx.compose.runtime.Composable

/** The remotely overridable text for [key] (the key itself without a [fallback]); see [app.ui.login.remoteStringOrDefault]. */
@Composable
fun localized(key: String, fallback: String? = null): String = app.ui.login.remoteStringOrDefault(key, fallback)

/** The remotely overridable text for [key] (the key itself without a [fallback]); see [app.ui.login.remoteStringOrDefault]. */
@Composable
fun remoteStringOrDefault(key: String, fallback: String? = null): String = app.ui.login.remoteStringOrDefault(key, fallback)

/** The same text for restored Java callers that pass the composer and the default mask by hand (PaymentNoticeLambda). */
fun remoteStringOrDefault(key: String, fallback: String?, composer: androidx.compose.runtime.Composer, defaults: Int): String =
    app.ui.login.remoteStringOrDefault(key, fallback, composer, defaults)
