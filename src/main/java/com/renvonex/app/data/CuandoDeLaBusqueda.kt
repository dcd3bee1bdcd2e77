package com.renvonex.app.data

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Interpreta y muestra el "para cuándo" de una búsqueda, en la hora de Costa Rica.
 */
object CuandoDeLaBusqueda {
    /**
     * Clave del chip "Sin apuro".
     */
    const val SIN_APURO = "sin_apuro"

    private val CR = ZoneId.of("America/Costa_Rica")

    private val es: Locale = Locale.forLanguageTag("es-CR")

    /**
     * Only the first ten characters are parsed, so any time part is dropped; null or unparseable
     * input gives null.
     */
    private fun dia(valor: String?): LocalDate? =
        valor?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }

    /**
     * Interpreta la clave y la fecha de una solicitud: la fecha solo cuenta con
     * [ParaCuando.FECHA], y solo si no es anterior a [hoy]; si no, da nulo.
     */
    fun paraLaSolicitud(deLaEdge: String?, fecha: String?, hoy: LocalDate = ParaCuando.hoyEnCostaRica()): Pair<ParaCuando, LocalDate?>? =
        ParaCuando.deClave(deLaEdge)?.let { resolver(it, fecha, hoy) }

    private fun resolver(p: ParaCuando, fecha: String?, hoy: LocalDate): Pair<ParaCuando, LocalDate?>? = when {
        // Options other than FECHA ignore the given date.
        p != ParaCuando.FECHA -> p to null
        else -> dia(fecha)?.takeIf { !it.isBefore(hoy) }?.let { p to it }
    }

    /**
     * Lo que se lee en el chip del buscador: "Sin apuro", la fecha corta para
     * [ParaCuando.FECHA], o el título de la opción.
     */
    fun etiquetaDelChip(clave: String?, fecha: String?): String? = when {
        clave == SIN_APURO -> "Sin apuro"
        // With a missing or unparseable date the chip gets no label.
        clave == ParaCuando.FECHA.clave -> dia(fecha)?.let { fechaCorta(it) }
        else -> ParaCuando.deClave(clave)?.titulo
    }

    /**
     * Día, número y mes abreviados en español, sin puntos y con la primera letra
     * en mayúscula.
     */
    fun fechaCorta(d: LocalDate): String {
        // Any periods in the abbreviations are removed on the next line.
        val fecha = d.format(DateTimeFormatter.ofPattern("EEE d MMM", es))
        return fecha.replace(".", "").replaceFirstChar { it.uppercase(es) }
    }

    /**
     * Texto del último día en que vale la solicitud: "hoy", "mañana" o "el" con
     * la fecha abreviada.
     */
    fun textoDeVence(p: ParaCuando, fecha: LocalDate?, ahora: Instant = Instant.now()): String {
        // Subtracting one day from the expiry's Costa Rica date gives the last valid day.
        val vence = p.venceEl(fecha, ahora).atZone(CR).toLocalDate().minusDays(1)
        val hoy = ahora.atZone(CR).toLocalDate()
        return when (vence) {
            hoy -> "hoy"
            hoy.plusDays(1) -> "mañana"
            else -> "el " + vence.format(DateTimeFormatter.ofPattern("EEE d MMM", es)).replace(".", "")
        }
    }

}
