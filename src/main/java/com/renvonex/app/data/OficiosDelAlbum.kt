package com.renvonex.app.data

import java.text.Normalizer

// Lógica del álbum de oficios: a qué artboard le toca cada oficio.
// La función NO adivina: si no encuentra el nombre, devuelve null.
object OficiosDelAlbum {

    // Los nombres de los artboards disponibles.
    val artboards = listOf(
        "costura", "electricidad", "mecanica", "peluqueria", "musica",
        "clases", "soldadura", "jardineria", "fotografia", "plomeria", "mascotas",
        "carpinteria", "desarrollo_web", "limpieza", "manejo", "diseno",
        "soporte_it", "contabilidad", "mensajeria", "redes_sociales", "consultoria",
        "alimentosybebidas", "catering", "servicios_medicos", "odontologia",
        "nutricion", "fisioterapia", "psicologia", "belleza", "manicura", "barberia",
        "tatuajes", "construccion", "pintura", "ninos", "adultos_mayores",
        "bienestar_animales", "legal", "cerrajeria", "masajes", "idiomas",
        "tecnico", "seguridad", "tecnico_en_aire_acondicionado", "mudanzas",
        "tours", "syteto", "mantenimiento", "chofer", "dj",
        "organizacion_de_eventos",
    )

    // Lo que el cuate NOMBRÓ su oficio → el artboard que se le parece.
    // Cada equivalencia apunta a un artboard de la lista.
    val alias = mapOf(
        "escritura" to "clases",
        "baile" to "musica",
        "servicios artisticos" to "diseno",
        "rotulos" to "pintura",
        "ciberseguridad" to "soporte_it",
        "automatizacion" to "soporte_it",
        "asistencia virtual" to "desarrollo_web",
        "edicion de video" to "fotografia",
        "remodelaciones" to "construccion",
        "zapateria" to "costura",
        "tapiceria" to "costura",
        "transporte de carga" to "mensajeria",
        "almacenamiento" to "mensajeria",
        "alquiler de autos" to "manejo",
        "estetica de mascotas" to "mascotas",
        "agente inmobiliario" to "consultoria",
        "asesoria financiera" to "contabilidad",
        "medicina estetica" to "belleza",
        "fontanero" to "plomeria",
        "fontaneria" to "plomeria",
        "plomero" to "plomeria",
        "electricista" to "electricidad",
        "costurera" to "costura",
        "sastreria" to "costura",
        "mecanico" to "mecanica",
        "barbero" to "barberia",
        "estilista" to "peluqueria",
        "musica clasica" to "musica",
        "tutorias" to "clases",
        "tutoria" to "clases",
        "idioma" to "idiomas",
        "jardin" to "jardineria",
        "foto" to "fotografia",
        "carpintero" to "carpinteria",
    )

    // El artboard del oficio del cuate, o NULL si no le cae ninguno.
    //
    // Tolera guiones, guiones bajos, acentos y mayúsculas. Se busca
    // PRIMERO el nombre directo y el alias después; si nada cae, null.
    //
    // disponibles: los nombres que se pueden usar. Por defecto TODOS.
    fun artboard(categoria: String?, disponibles: List<String> = artboards): String? {
        if (categoria.isNullOrBlank()) return null
        val clave = clave(categoria)
        // Input made only of separators, such as "-_-", normalises to an empty string and yields
        // null.
        if (clave.isEmpty()) return null
        // Example: "Desarrollo-Web" has clave "desarrollo web" and directo "desarrollo_web", which
        // is a direct artboard.
        val directo = clave.replace(" ", "_")
        if (directo in disponibles) return directo
        // Alias keys use spaces, so this looks up clave, not directo; "Fontanería" becomes
        // "fontaneria", which maps to "plomeria". An alias whose artboard is not in disponibles
        // gives null, with no fallback.
        return alias[clave]?.takeIf { it in disponibles }
    }

    // Acentos → fuera, minúsculas, separadores → espacio, sin dobles.
    fun clave(slug: String): String {
        // NFD splits each accented letter into its base letter plus a combining mark, and \p{M}+
        // drops the marks, so "Diseño" becomes "Diseno" and matches "diseno".
        val sinAcentos = Normalizer.normalize(slug, Normalizer.Form.NFD)
            .replace(Regex("\\p{M}+"), "")
        // Example: "  Edición_de--Video " gives "edicion de video"; the empty pieces from leading,
        // trailing or repeated separators are filtered out.
        return sinAcentos.lowercase()
            .replace("-", " ")
            .replace("_", " ")
            .split(Regex("\\s+"))
            .filter { it.isNotEmpty() }
            .joinToString(" ")
    }
}
