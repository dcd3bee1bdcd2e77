package com.renvonex.app.data

import java.text.Normalizer

/**
 * Resuelve a qué personaje (oficio) se refiere un texto, buscando raíces de palabras.
 * Las palabras se comparan sin tildes y en minúscula.
 */
object PersonajeDelOficio {

    /**
     * Número de personaje → raíces (sin tilde) que lo nombran.
     * Una raíz de una sola palabra matchea como prefijo de cualquier palabra del texto;
     * una de varias palabras, como frase dentro del texto.
     */
    private val raices: List<Pair<Int, List<String>>> = listOf(
        0 to listOf("fotograf", "video", "camarografo"),
        1 to listOf("redact", "curricul", "carta", "tramite"),
        2 to listOf("saxo", "musico", "musica en vivo", "cantante"),
        3 to listOf("soldad"),
        4 to listOf("violin"),
        5 to listOf("pagina web", "sitio web", "computadora", "programad", "programa"),
        6 to listOf("mariachi", "serenata"),
        // 7 y 8 no tienen raíz.
        9 to listOf("ninera", "cuido de ninos", "bebe", "baby"),
        10 to listOf("jardin", "zacate", "chapea", "cesped"),
        11 to listOf("panader", "pan casero", "horne", "hornea"),
        12 to listOf("costur", "ruedo", "zipper", "arreglo de ropa", "modista"),
        13 to listOf("peluq", "estilista", "corte de pelo", "barber"),
        14 to listOf("mecanic"),
        15 to listOf("electric"),
        16 to listOf("plomer", "fontaner", "fuga"),
        17 to listOf("paseador", "paseo de perr"),
        18 to listOf("dj"),
        19 to listOf("contab", "hacienda", "declaracion"),
        20 to listOf("pintor", "pintur", "pintar"),
        21 to listOf("carpinter", "ebanist"),
        22 to listOf("tamal"),
        23 to listOf("manicur", "pedicur", "unas"),
        24 to listOf("matematica", "clases particulares"),
        25 to listOf("cerraj"),
        26 to listOf("limpieza", "limpiar", "aseo"),
        27 to listOf("flete", "mudanza", "acarreo"),
        28 to listOf("veterinar"),
        29 to listOf("pantalla de celular", "celular", "tecnico de cel"),
        30 to listOf("fumig", "plaga", "zompopa", "cucaracha"),
        31 to listOf("entrenador", "entrenadora", "personal trainer"),
        32 to listOf("payaso"),
        33 to listOf("cuidadora", "adulto mayor", "cuido de abuel"),
        34 to listOf("logo", "diseno grafico", "disenador"),
        35 to listOf("lavacarro", "lavado de carro", "lavado de auto"),
        36 to listOf("tatu"),
        37 to listOf("bici"),
        38 to listOf("refri", "refrigerador", "nevera"),
        39 to listOf("maestro de obras", "albanil", "tapia", "ampliacion", "construc"),
        40 to listOf("ingles"),
        41 to listOf("swing", "baile", "bailar"),
        42 to listOf("masaje", "masajista"),
        43 to listOf("reposter", "queque", "pastel", "torta"),
        44 to listOf("notari"),
        45 to listOf("mandado", "mensajer"),
        46 to listOf("rotul", "letrero", "vitrina"),
        47 to listOf("barber", "barba"),
        48 to listOf("flor", "ramo"),
        49 to listOf("zapat"),
        50 to listOf("tapic"),
        51 to listOf("guitarr"),
        52 to listOf("solar", "fotovolt"),
        53 to listOf("planch", "lavander"),
        54 to listOf("turis", "tour", "volcan"),
        55 to listOf("parrill", "churrasc"),
        56 to listOf("maquill"),
    )

    /** Tokeniza sin tildes, en minúscula. */
    private fun palabras(s: String): List<String> =
        s.sinTildes()
            .split(Regex("[^a-z0-9]+"))
            .filter { it.isNotEmpty() }

    /** "programación" → "programacion", en minúscula. */
    private fun String.sinTildes(): String =
        Normalizer.normalize(this, Normalizer.Form.NFD)
            .replace("\\p{M}+".toRegex(), "")
            .lowercase()

    /**
     * Resuelve el oficio de un texto → personaje, o null si ningún rubro lo nombra.
     * Si [exacto] es un número de personaje válido, gana sin mirar el texto.
     * Si no, cada personaje suma un punto por raíz hallada y 10 si [lista] ya tiene un
     * pasajero suyo con las mismas palabras de búsqueda; gana el de más puntos
     * (en empate, el primero de la tabla).
     */
    fun resolver(texto: String, exacto: Int? = null, lista: List<CarritoDelMercado.Pasajero> = CarritoDelMercado.POR_DEFECTO): Int? {
        // An out-of-range exacto is ignored and the text is scored instead; an in-range one wins
        // even for blank text.
        if (exacto != null && exacto in 0 until CarritoDelMercado.CUANTOS_PASAJEROS) return exacto
        val p = palabras(texto)
        // Text with no letters or digits leaves nothing to match, so the result is null.
        if (p.isEmpty()) return null
        // Padding with spaces lets phrase roots match only at word starts, e.g. " cuido de ninos "
        // inside " busco cuido de ninos hoy ".
        val flat = " ${p.joinToString(" ")} "
        var mejor: Int? = null
        var puntos = 0
        // Walks the table in order; with the strict comparison below, ties keep the earlier
        // personaje, so "barberia" goes to 13, not 47.
        for ((personaje, ls) in raices) {
            var n = 0
            // The second phrase test lets the last word be a prefix: "paseo de perr" matches
            // "paseo de perros".
            for (raiz in ls) {
                // Raíz de una palabra: prefijo de alguna palabra. Con espacios: frase en el texto.
                if (' ' !in raiz) {
                    // Each root counts once, however many words it prefixes.
                    if (p.any { it.startsWith(raiz) }) n++
                } else if (" $raiz " in flat || " $raiz" in flat) n++
            }
            // The bonus of 10 beats any root count (at most 5 roots per personaje) and applies
            // even with no root hit; token lists are compared, so accents, case and punctuation
            // don't matter.
            if (lista.any { it.pasajero == personaje && palabras(it.busqueda) == p }) n += 10
            // Since puntos starts at 0, a personaje with no points is never chosen, and no hit at
            // all gives null.
            if (n > puntos) { puntos = n; mejor = personaje }
        }
        return mejor
    }
}
