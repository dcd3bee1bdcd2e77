package com.renvonex.app.data

import java.util.Locale

/** Catálogo de leyendas (placeholder) de la barra de búsqueda: el cantón del perfil se capitaliza y
 *  sustituye el token %@; si no hay cantón, se usa la leyenda sin cantón. */
object BuscaEnCanton {
    /** Clave con cantón. El token %@ es el cantón capitalizado. */
    const val CLAVE_CON_CANTON = "Buscá en %@"
    /** Clave sin cantón (fallback). */
    const val CLAVE_SIN_CANTON = "Buscá o contá qué necesitás"

    /** Capitaliza cada palabra separada por espacios ("del milagro" → "Del Milagro"). */
    fun capitalizado(s: String): String =
        s.split(" ").joinToString(" ") { p ->
            p.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
        }

    /** Leyenda, sustituyendo %@ por el cantón capitalizado. */
    fun texto(
        cantonDelPerfil: String?,
        plantilla: String = CLAVE_CON_CANTON,
        sinCanton: String = CLAVE_SIN_CANTON,
    ): String {
        // Null and whitespace-only cantons both trim to empty, so either one falls back to the
        // plain legend.
        val c = cantonDelPerfil?.trim().orEmpty()
        if (c.isEmpty()) return sinCanton
        // Every %@ is replaced; for example, "  del milagro " becomes "Buscá en Del Milagro".
        // Repeated inner spaces are kept.
        return plantilla.replace("%@", capitalizado(c))
    }
}
