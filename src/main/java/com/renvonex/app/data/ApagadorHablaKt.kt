@file:JvmName("ApagadorHablaKt")

package com.renvonex.app.data

import io.github.jan.supabase.exceptions.RestException

/**
 * Mensajes del kill switch (feature_disabled), del baneo y del contenido
 * prohibido, deducidos solo del error recibido — no vuelve a preguntar al
 * servidor.
 */

/** Texto que ve una cuenta restringida. */
const val MENSAJE_BANEO =
    "Tu cuenta tiene restricciones y no puede hacer esto. Escribinos a soporte@ejemplo.example."

/** ¿Es el error del KILL SWITCH (feature_disabled)? */
val Throwable.esApagador: Boolean
    get() = (message ?: toString()).contains("feature_disabled")

/** ¿Es el rechazo por cuenta restringida (baneado_no_…)? Mira el mensaje del
 * error y el de su causa. */
val Throwable.esBaneo: Boolean
    get() = (message ?: toString()).contains("baneado_no_") ||
        (cause?.message ?: "").contains("baneado_no_")

/** ¿Es el rechazo de moderación por CONTENIDO PROHIBIDO (BANNED_CONTENT)? Mira
 * el mensaje del error y el de su causa. */
val Throwable.esContenidoProhibido: Boolean
    get() = (message ?: toString()).contains("BANNED_CONTENT") ||
        (cause?.message ?: "").contains("BANNED_CONTENT")

/**
 * El texto que ve el usuario: la description de una RestException o el `hint`
 * crudo del error, primero del propio error y después de su causa; si no hay
 * ninguno, un mensaje genérico.
 */
val Throwable.mensajeDelApagador: String
    get() {
        // Cualquier RestException que lleve la description lisa.
        (this as? RestException)?.description?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
        // Forma envuelta: el hint viene dentro del blob crudo.
        hintCrudo(this.toString())?.let { return it }
        // Only one level of cause is checked. A deeper cause falls through to the generic message.
        cause?.let { c ->
            (c as? RestException)?.description?.trim()?.takeIf { it.isNotEmpty() }?.let { return it }
            hintCrudo(c.toString())?.let { return it }
        }
        // Fallback when neither the error nor its cause yields a description or hint.
        return "Esto está pausado un rato. No es tu cuenta: probá de nuevo más tarde."
    }

/**
 * Extrae el VALOR del primer campo `"hint":"…"` de un blob de error crudo,
 * deshaciendo los escapes JSON (\" \\ \/ \n) — para no mostrar una \" al
 * usuario. Si no hay hint o queda vacío, devuelve null.
 */
private fun hintCrudo(raw: String): String? {
    // Only the first "hint":" occurrence is read. Null if the key is absent.
    val start = raw.indexOf("\"hint\":\"").takeIf { it >= 0 } ?: return null
    val sb = StringBuilder()
    var i = start + "\"hint\":\"".length // primer char del valor
    while (i < raw.length) {
        val c = raw[i]
        // A backslash as the last character has nothing to pair with. It falls to the plain branch
        // and is kept as is.
        if (c == '\\' && i + 1 < raw.length) {
            // Any other escaped character is kept without its backslash.
            when (val n = raw[i + 1]) {
                'n' -> sb.append(' ') // JSON \n = salto de línea → espacio
                '/' -> sb.append('/') // \/ escapa la barra; de-escapar
                '\\' -> sb.append('\\')
                '"' -> sb.append('"')
                else -> sb.append(n)
            }
            i += 2
        } else if (c == '"') {
            // The first unescaped quote ends the value. With no closing quote the rest of the
            // string is taken.
            break
        } else {
            sb.append(c)
            i++
        }
    }
    // A hint that is empty or only whitespace gives null, so the caller tries the next source.
    return sb.toString().trim().takeIf { it.isNotEmpty() }
}

/**
 * Mensaje para el rechazo por contenido prohibido. Lee primero la forma
 * `BANNED_CONTENT|<campo>:` y después la forma `BANNED_CONTENT: <hit>`; si no
 * sacó nada útil, devuelve el mensaje genérico.
 */
fun mensajeDeContenidoProhibido(raw: String?): String {
    // A null input is treated as empty and ends in the generic message.
    val s = raw.orEmpty()
    // Forma compacta: BANNED_CONTENT|<campo>:
    s.indexOf("BANNED_CONTENT|").takeIf { it >= 0 }?.let { i ->
        val start = i + "BANNED_CONTENT|".length
        // For example, "BANNED_CONTENT|titulo: x" gives campo "titulo". With no colon or an empty
        // campo, it moves on to the second form.
        val end = s.indexOf(':', start).takeIf { it >= 0 }
        if (end != null && end > start) {
            val campo = s.substring(start, end).trim()
            if (campo.isNotEmpty()) return "Eso no se puede publicar en Camarón: tiene «$campo». Editalo y volvé a intentar."
        }
    }
    // Forma con dos puntos: BANNED_CONTENT: <hit>
    s.indexOf("BANNED_CONTENT: ").takeIf { it >= 0 }?.let { i ->
        val start = i + "BANNED_CONTENT: ".length
        // With no quote or newline after the marker, the hit runs to the end of the string.
        var end: Int = s.length
        for (k in start until s.length) {
            val c = s[k]
            if (c == '"' || c == '\n') { end = k; break }
        }
        var hit = s.substring(start, end).trim()
        if (hit.isNotEmpty()) {
            return "Eso no se puede publicar en Camarón: tiene «$hit». Editalo y volvé a intentar."
        }
    }
    return "Tu contenido contiene lenguaje no permitido. Editalo y volvé a intentar."
}
