/*
 * Holds a fixed catalog of service sectors plus two extra sectors, and resolves ids and keywords
 * to sectors. findCategory searches the catalog together with eventsCategory by exact id, builds a
 * placeholder sector through categoryFromId for unknown ids, and falls back to otherCategory for
 * null, "otro" or "otros". sectorIdForKeyword normalizes a keyword and looks it up in keywordMap,
 * whose values are all ids of entries in categories.
 */
package com.renvonex.app.ui.screens.home

import java.util.Locale

/**
 * A Kotlin object, so these lists and maps are built once, on first access, and shared by every
 * caller.
 */
object ServiceCategories {
    /**
     * findCategory returns the first entry whose id matches, so ids here must stay unique for
     * every entry to be reachable.
     */
    val categories: List<Sector> = listOf(
        Sector("salud", "Salud y bienestar", "ninos", "62% demanda", "alta", "media", "Sector líder en proyección hasta 2030, por el envejecimiento poblacional."),
        Sector("belleza", "Belleza y cuidado personal", "bienestar"),
        Sector("hogar", "Construcción y hogar", "fontanero", "11.4% del PIB", "alta", "media", "Mercado grande y disperso, con alta búsqueda local."),
        Sector("tecnologia", "Tecnología y digital", "servicios digitales", "crecimiento sostenido", "alta", "media-alta", "CR se consolida como hub de nearshoring."),
        Sector("profesional", "Servicios profesionales", "legal", "+6.7% en 2024", "buena", "alta", "Saturado en generalistas; la oportunidad está en los nichos."),
        Sector("turismo", "Turismo y eventos", "turismo", "8% del PIB", "buena", "media-alta", "26 proyectos hoteleros activos 2025-2026."),
        Sector("logistica", "Logística y transporte", "mensajeria", "+7.6% proyectado", "buena", "media", "El sector con mayor crecimiento proyectado en CR (BCCR 2025-26)."),
        Sector("educacion", "Educación, arte y música", "clases"),
        Sector("mascotas", "Mascotas y animales", "mascotas"),
        Sector("alimentos", "Alimentos y bebidas", "alimentos"),
    )

    /**
     * Not part of the searched list; findCategory returns it directly for null, "otro" and
     * "otros".
     */
    val otherCategory: Sector = Sector("otros", "Otro", "", emoji = "✨")

    /**
     * Searched by findCategory but kept out of categories, so code that iterates categories does
     * not see it.
     */
    val eventsCategory: Sector = Sector("eventos", "Eventos y fiestas", "", emoji = "🎉")

    /** Maps a service keyword to the id of its sector. */
    val keywordMap: Map<String, String> = mapOf(
        "bienestar" to "salud",
        "adultos mayores" to "salud",
        "ninos" to "salud",
        "belleza" to "belleza",
        "tatuajes" to "belleza",
        "construccion" to "hogar",
        "soldadura" to "hogar",
        "tecnico" to "hogar",
        "fontanero" to "hogar",
        "jardin" to "hogar",
        "servicios digitales" to "tecnologia",
        "diseno" to "tecnologia",
        "contabilidad" to "profesional",
        "legal" to "profesional",
        "turismo" to "turismo",
        "fotografia" to "turismo",
        "dj" to "turismo",
        "conciertos" to "turismo",
        "mensajeria" to "logistica",
        "clases" to "educacion",
        "escritura" to "educacion",
        "musica" to "educacion",
        "musica clasica" to "educacion",
        "canto" to "educacion",
        "servicios artisticos" to "educacion",
        "mascotas" to "mascotas",
        "bienestar animales" to "mascotas",
    )

    /** Finds a known sector by id; unknown ids get a sector built from the id itself. */
    fun findCategory(id: String?): Sector {
        // A null id skips the lookup and goes straight to otherCategory.
        if (id != null) {
            // "otro" is accepted as an alias of "otros"
            val key = if (id == "otro") "otros" else id
            // Exact, case-sensitive match over a list built fresh on each call, so "Salud" does
            // not find "salud" and falls through to categoryFromId.
            val found = (categories + eventsCategory).firstOrNull { it.id == key }
            if (found != null) {
                return found
            }
            // "otros" is not in the searched list; without this check it would get a built 🧩
            // sector instead of otherCategory.
            if (key != "otros") {
                // For example "comida_rapida" yields Sector("comida_rapida", "Comida rapida", "",
                // emoji = "🧩").
                return categoryFromId(key)
            }
        }
        return otherCategory
    }

    /** Builds a sector whose name is the id with underscores as spaces and the first letter capitalized. */
    fun categoryFromId(id: String): Sector {
        // Only the display name is spaced; the returned sector keeps the original id with its
        // underscores.
        val spaced = id.replace("_", " ")
        // Only the first character is upper-cased and the rest stays as given: "comida rapida"
        // becomes "Comida rapida".
        val name = spaced.take(1).uppercase(Locale.ROOT) + spaced.drop(1)
        return Sector(id, name, "", emoji = "🧩")
    }

    /** Returns the sector id for a keyword, ignoring surrounding blanks and case. */
    fun sectorIdForKeyword(keyword: String?): String? {
        // A null keyword maps to no sector.
        if (keyword == null) {
            return null
        }
        // "  Musica Clasica " becomes "musica clasica" and maps to "educacion"; keys are
        // lower-case without accents, so "música" finds nothing and gives null.
        return keywordMap[keyword.trim().lowercase(Locale.ROOT)]
    }
}
