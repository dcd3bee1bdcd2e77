package app.armado

import java.text.Normalizer
import java.util.regex.Pattern

/** Pliega acentos (NFD → marcas diacríticas fuera) y pasa a minúsculas. */
fun String.stripAccentsLower(): String =
    Pattern.compile("""\p{Mn}+""")
        .matcher(Normalizer.normalize(this, Normalizer.Form.NFD))
        .replaceAll("")
        .lowercase()

/** Une dos textos con un espacio; si uno está vacío, queda el otro. */
fun unirTextos(primero: String, segundo: String): String = when {
    primero.isEmpty() -> segundo
    segundo.isEmpty() -> primero
    else -> "$primero $segundo"
}
