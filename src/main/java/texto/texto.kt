// Short names in package texto that the restored code uses: kotlin.text functions under Spanish names.
package texto

/** kotlin.text CharSequence.isBlank() */
fun estaEnBlanco(texto: CharSequence): Boolean = texto.isBlank()
