/*
 * Builds the plain-text prompts sent to the AI from what a customer asked for or what a provider
 * offers. Each sentence is added only when its input is present, and the sentences are joined with
 * single spaces. Also formats colón amounts with dot separators and strips a trailing country name
 * from titles.
 */
package com.renvonex.app.data

/** Arma los textos que se le mandan a la IA. */
object ArmarConIA {

    /** 1250 queda "₡1.250". */
    fun colones(monto: Int): String {
        val n = monto.toString()
        val out = StringBuilder()
        for ((i, c) in n.withIndex()) {
            // A dot goes before each digit whose count of remaining digits is a multiple of three.
            // For "1250" (length 4), only index 1 qualifies.
            if (i > 0 && (n.length - i) % 3 == 0) out.append('.')
            out.append(c)
        }
        return "₡$out"
    }

    /** Lo que el cliente dijo, en un solo texto para la IA. */
    fun promptDelPedido(
        texto: String,
        plazo: LoQueSeEntiende.Plazo?,
        emergencia: Boolean,
        lugar: LoQueSeEntiende.Lugar?,
        donde: String?,
        detalles: List<String>,
        precio: Int?,
    ): String = buildList {
        add(texto.trim())
        plazo?.let { add("Para cuándo: ${it.titulo}.") }
        if (emergencia) add("Es una emergencia.")
        when (lugar) {
            LoQueSeEntiende.Lugar.EN_MI_CASA -> add("Es en mi casa.")
            LoQueSeEntiende.Lugar.LO_LLEVO -> add("Lo llevo yo.")
            LoQueSeEntiende.Lugar.A_DISTANCIA -> add("Puede ser a distancia.")
            null -> Unit
        }
        if (!donde.isNullOrBlank()) add("Queda en $donde.")
        addAll(detalles)
        if (precio != null) add("Pago hasta ${colones(precio)}.")
    }.joinToString(" ")

    fun promptDelServicio(
        texto: String,
        zonas: List<String>,
        domicilio: Boolean,
        taller: Boolean,
        aDistancia: Boolean,
        precio: Int?,
        cuando: String,
    ): String = buildList {
        add(texto.trim())
        if (zonas.isNotEmpty()) add("Trabajo en ${zonas.joinToString(", ")}.")
        // Modes are joined with " o ", so home plus workshop gives "Atiendo a domicilio o en mi
        // taller."
        val como = buildList {
            if (domicilio) add("a domicilio")
            if (taller) add("en mi taller")
            if (aDistancia) add("a distancia")
        }
        if (como.isNotEmpty()) add("Atiendo ${como.joinToString(" o ")}.")
        if (precio != null) add("Cobro desde ${colones(precio)}.")
        // Only an empty value is skipped, so a blank one still adds a period.
        if (cuando.isNotEmpty()) add("$cuando.")
    }.joinToString(" ")

    /** Quita el país del final del título. */
    fun sinPaisEnElTitulo(t: String): String {
        var s = t.trim()
        val cola = listOf(" en Costa Rica", " en CR", " (Costa Rica)", " - Costa Rica", ", Costa Rica")
        // Each suffix is tried once, in list order and case-sensitively, so "X en CR" becomes "X"
        // but "X en cr" stays.
        for (c in cola) if (s.endsWith(c, ignoreCase = false)) s = s.dropLast(c.length)
        return s
    }
}
