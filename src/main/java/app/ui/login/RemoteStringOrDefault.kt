package app.ui.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The remotely overridable text for [key]: the restored [shared.remoteString] under the name its
 * Kotlin callers use. Without a [fallback] the key itself is the default text.
 */
@Composable
fun remoteStringOrDefault(key: String, fallback: String? = null): String =
    // Defaults bit 2 marks the fallback as omitted, so the key becomes the default.
    shared.remoteString(key, fallback, currentComposer, if (fallback == null) 2 else 0) ?: key

/**
 * The same text for restored callers that pass the [composer] and the default mask by hand
 * (`remoteStringOrDefault("Cerrar", null, composer, 2)`).
 */
fun remoteStringOrDefault(key: String, fallback: String?, composer: Composer, defaults: Int): String =
    shared.remoteString(key, fallback, composer, defaults) ?: key

/** The same text with the key as receiver (`etiqueta.remoteStringOrDefault()`). */
@Composable
fun String.remoteStringOrDefault(): String = remoteStringOrDefault(this, null)
