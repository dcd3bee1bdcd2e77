// Short names in package texto that the restored code uses: kotlin.text functions under Spanish names.
package texto

/** kotlin.text CharSequence.isBlank() */
fun estaEnBlanco(texto: CharSequence): Boolean = texto.isBlank()

/** The remotely overridable UI text for [key] (the key itself without a [fallback]); see [app.ui.login.remoteStringOrDefault]. */
@androidx.compose.runtime.Composable
fun textoUi(key: String, fallback: String? = null): String = app.ui.login.remoteStringOrDefault(key, fallback)
