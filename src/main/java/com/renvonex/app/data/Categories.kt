/*
 * Maps free-text service category ids to a character drawable, an emoji and a Spanish display
 * label. Drawable lookup runs in a fixed order: normalise the id, match it directly, then through
 * aliases, then by the first entry of a comma-separated list. If none of those match, it falls
 * back to the drawable of the category's sector, which comes from CategoryStore and
 * ServiceCategories. Emoji and label lookups are simpler: they lowercase the input and match only
 * the exact key, with no alias or sector fallback.
 */
package com.renvonex.app.data

import com.renvonex.app.R
import com.renvonex.app.ui.screens.home.ServiceCategories

/**
 * Stateless singleton. Every map is built once and read-only, so the lookups can be called from
 * any thread or composable without setup.
 */
object Categories {
    /**
     * Categories that have their own character drawable.
     * Key = category id (from list/legacyMap), value = drawable resource.
     */
    private val assetDrawable = mapOf(
        "tecnico"           to R.drawable.cat_tecnico,
        "fotografia"        to R.drawable.cat_fotografia,
        "musica"            to R.drawable.cat_musica,
        "dj"                to R.drawable.cat_dj,
        "turismo"           to R.drawable.cat_turismo,
        "bienestar"         to R.drawable.cat_bienestar,
        "fontanero"         to R.drawable.cat_fontanero,
        "diseno"            to R.drawable.cat_diseno,
        "construccion"      to R.drawable.cat_construccion,
        "soldadura"         to R.drawable.cat_soldadura,
        "ninos"             to R.drawable.cat_ninos,
        "clases"            to R.drawable.cat_clases,
        "contabilidad"      to R.drawable.cat_contabilidad,
        "legal"             to R.drawable.cat_legal,
        "jardin"            to R.drawable.cat_jardin,
        "mascotas"          to R.drawable.cat_mascotas,
        "canto"             to R.drawable.cat_canto,
        "escritura"         to R.drawable.cat_escritura,
        "conciertos"        to R.drawable.cat_conciertos,
        "mensajeria"        to R.drawable.cat_mensajeria,
        "bienestar animales" to R.drawable.cat_bienestar_animales,
        "servicios artisticos" to R.drawable.cat_servicios_artisticos,
        "servicios digitales"  to R.drawable.cat_servicios_digitales,
        "belleza"           to R.drawable.cat_belleza,
        "tatuajes"          to R.drawable.cat_tatuajes,
        "adultos mayores"   to R.drawable.cat_adultos_mayores,
        "musica clasica"    to R.drawable.cat_musica_clasica
    )

    /** Custom legacy IDs => reliable modern ID (used only when id is not in assetDrawable). */
    private val legacyMap = mapOf(
        "tecnología" to "tecnico",  "tecnologia" to "tecnico",
        "fotografía"  to "fotografia",
        "diseño"      to "diseno",
        "música"      to "musica", "música clásica" to "musica clasica",
        "jardín"      to "jardin", "niños" to "ninos",
        "plomería"    to "fontanero", "plomeria" to "fontanero",
        "servicios artísticos" to "servicios artisticos", "artísticos" to "servicios artisticos",
        "tech"        to "tecnico",
        "foto"        to "fotografia",
        "wellness"    to "bienestar", "salud" to "bienestar",
        "veterinaria" to "bienestar animales", "veterinario" to "bienestar animales",
        "vet"         to "bienestar animales", "animales" to "bienestar animales",
        "tatuaje"     to "tatuajes",  "tattoo" to "tatuajes",
        "manicure"    to "belleza",   "manicura" to "belleza",
        "estilista"   to "belleza",   "peluqueria" to "belleza", "peluquería" to "belleza",
        "maquillaje"  to "belleza",
        "arte"        to "servicios artisticos",
        "artistico"   to "servicios artisticos",
        "developer"   to "servicios digitales",
        "desarrollo"  to "servicios digitales",
        "programador" to "servicios digitales",
        "programación" to "servicios digitales",
        "digital"     to "servicios digitales",
        "arreglos"    to "tecnico",
        "electricidad" to "tecnico"
    )

    /** Resolve the own asset filename for a category (or null if there is no direct PNG). */
    private fun ownAssetName(category: String): String? {
        // Trimming and lowercasing make " Fotografia " and "FOTOGRAFIA" both resolve to
        // "fotografia". Both maps are keyed in lowercase, and accented forms stay distinct keys.
        val id = category.trim().lowercase()
        // Exact direct match: category has its own PNG
        if (assetDrawable.containsKey(id)) return id
        // Map of legacy alias
        legacyMap[id]?.let { return it }
        // Composite IDs like "fotografia, dj"
        val first = id.split(",").first().trim()
        // This handles composite values where only the first listed category counts. For example,
        // "Fotografia, DJ" first becomes "fotografia, dj", misses both maps, and then splits to
        // "fotografia", which matches here. When there is no comma, first equals id, so these two
        // checks repeat the earlier ones and fall through to null.
        if (assetDrawable.containsKey(first)) return first
        // An alias inside a composite also resolves, for example "música, dj" gives "música" and
        // then "musica". Every legacyMap value is a key of assetDrawable, so the id returned here
        // always has a drawable.
        legacyMap[first]?.let { return it }
        return null
    }

    /**
     * Drawable of the character for a category.
     *
     * Resolution order:
     *   1. Does the category have its own PNG? -> use it.
     *   2. If not, use the PNG of its **sector**: [sectorId] if passed,
     *      otherwise the category's effective sector.
     *   3. Otherwise null.
     */
    fun characterRes(category: String, sectorId: String? = null): Int? {
        // Step 1: the category's own drawable wins over any sector drawable, even when a sectorId
        // is passed.
        ownAssetName(category)?.let { return assetDrawable[it] }
        // An explicit sectorId takes priority over the sector that CategoryStore reports for the
        // raw, un-normalised category string.
        val sector = sectorId
            ?: CategoryStore.effectiveSectorId(category)
        // The sector's iconAsset is used directly as an assetDrawable key. It is not trimmed,
        // lowercased or aliased, so it must already be written like "tecnico" or "belleza".
        val sectorAsset = ServiceCategories.findCategory(sector).iconAsset
        // An empty iconAsset makes the elvis operator return null from the whole function before
        // the map is indexed. A non-empty iconAsset that is not a key also yields null, through
        // the map lookup.
        return assetDrawable[sectorAsset.takeIf { it.isNotEmpty() } ?: return null]
    }

    /**
     * Emoji per category id. This covers the drawable ids plus finer sub-categories such as
     * "fisioterapia" or "mudanzas", which have no drawable of their own. Keys must be lowercase to
     * match emoji().
     */
    val emojis = mapOf(
        "dj" to "🎧", "fotografia" to "📸", "diseno" to "🎨", "musica" to "🎵",
        "clases" to "📚", "contabilidad" to "📊", "legal" to "⚖️", "mascotas" to "🐾",
        "jardin" to "🌱", "tecnico" to "⚡", "turismo" to "🗺️",
        "bienestar" to "🧘",
        "fontanero" to "🔧", "construccion" to "🏗️", "soldadura" to "🔥",
        "ninos" to "👶", "mensajeria" to "📦",
        "canto" to "🎤", "escritura" to "✍️", "conciertos" to "🎸",
        "adultos mayores" to "❤️", "musica clasica" to "🎻",
        "belleza" to "💅", "bienestar animales" to "🐶",
        "servicios artisticos" to "🖌️", "servicios digitales" to "💻",
        "tatuajes" to "🎯",
        // Health
        "fisioterapia" to "🤸", "nutricion" to "🥗", "psicologia" to "🧠",
        "odontologia" to "🦷", "medicina estetica" to "💉", "servicios médicos" to "🩺",
        // Beauty & body
        "peluqueria" to "💇", "manicura" to "💅", "masajes" to "💆",
        // Home
        "alimentosybebidas" to "🍽️", "electricidad" to "💡", "remodelaciones" to "🔨",
        "limpieza" to "🧽", "mantenimiento" to "🛠️", "pintura" to "🎨",
        "seguridad" to "🛡️",
        // General
        "varios" to "📦",
        // Tech
        "desarrollo web" to "🌐", "soporte it" to "🖥️", "ciberseguridad" to "🔐",
        "automatizacion" to "🤖",
        // Professional
        "consultoria" to "📈", "agente inmobiliario" to "🏠", "asesoria financiera" to "💰",
        // Travel
        "traduccion" to "🌎", "tours" to "🧭", "alquiler de autos" to "🚗",
        // Events
        "organizacion de eventos" to "🎉", "catering" to "🍴",
        // Logistics
        "mudanzas" to "🚚", "transporte de carga" to "🚛", "delivery" to "🛵",
        "almacenamiento" to "🏬",
        // Learning
        "idiomas" to "🗣️", "tutorias" to "📖"
    )

    /**
     * Spanish display label per category id. The keys mirror emojis, plus "otra", which has no
     * emoji and so gets the default from emoji().
     */
    val labels = mapOf(
        "dj" to "DJ", "fotografia" to "Fotografía", "diseno" to "Diseño gráfico",
        "musica" to "Música", "clases" to "Clases", "contabilidad" to "Contabilidad",
        "legal" to "Servicios legales", "mascotas" to "Mascotas", "jardin" to "Jardinería",
        "tecnico" to "Técnico", "turismo" to "Turismo", "bienestar" to "Bienestar",
        "fontanero" to "Plomería", "construccion" to "Construcción",
        "soldadura" to "Soldadura",
        "ninos" to "Cuidado de niños", "mensajeria" to "Mensajería",
        "canto" to "Canto", "escritura" to "Escritura", "conciertos" to "Conciertos",
        "adultos mayores" to "Adultos mayores", "musica clasica" to "Música clásica",
        "belleza" to "Belleza", "bienestar animales" to "Bienestar animal",
        "servicios artisticos" to "Servicios artísticos",
        "servicios digitales" to "Servicios digitales",
        "tatuajes" to "Tatuajes",
        // Health
        "fisioterapia" to "Fisioterapia", "nutricion" to "Nutrición", "psicologia" to "Psicología",
        "odontologia" to "Odontología", "medicina estetica" to "Medicina estética", "servicios médicos" to "Servicios Medicos",
        // Beauty & body
        "peluqueria" to "Peluquería", "manicura" to "Manicura", "masajes" to "Masajes",
        // Home
        "alimentosybebidas" to "Alimentos y Bebidas", "electricidad" to "Electricidad",
        "remodelaciones" to "Remodelaciones", "limpieza" to "Limpieza",
        "mantenimiento" to "Mantenimiento", "pintura" to "Pintura", "seguridad" to "Seguridad",
        "varios" to "Varios",
        // Tech
        "desarrollo web" to "Desarrollo web", "soporte it" to "Soporte IT",
        "ciberseguridad" to "Ciberseguridad", "automatizacion" to "Automatización e IA",
        // Professional
        "consultoria" to "Consultoría", "agente inmobiliario" to "Agente inmobiliario",
        "asesoria financiera" to "Asesoría financiera",
        // Travel
        "traduccion" to "Traducción", "tours" to "Tours y guías",
        "alquiler de autos" to "Alquiler de autos",
        // Events
        "organizacion de eventos" to "Organización de eventos", "catering" to "Catering",
        // Logistics
        "mudanzas" to "Mudanzas", "transporte de carga" to "Transporte de carga",
        "delivery" to "Delivery", "almacenamiento" to "Almacenamiento",
        // Learning
        "idiomas" to "Idiomas", "tutorias" to "Tutorías",
        "otra" to "Otra"
    )

    /**
     * Only lowercases the input; unlike ownAssetName it neither trims nor applies legacyMap. So
     * "Música" finds no key (the map uses "musica") and yields "✨", and " dj" with a leading space
     * misses too.
     */
    fun emoji(category: String): String = emojis[category.lowercase()] ?: "✨"
    /**
     * Falls back to the caller's original string, with its case kept, rather than a placeholder.
     * For example, "Carpintería" is shown as is, while "DJ" lowercases to "dj" and shows "DJ".
     */
    fun label(category: String): String = labels[category.lowercase()] ?: category
}
