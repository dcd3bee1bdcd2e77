package com.renvonex.app.data

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

// Cuándo se quiere que se cumpla una solicitud.
enum class ParaCuando(val clave: String, val titulo: String, private val dias: Int?) {
    HOY("hoy", "Hoy", 0),
    MANANA("manana", "Mañana", 1),
    SEMANA("semana", "Esta semana", 7),
    /**
     * A fixed 30 days, not the calendar month.
     */
    MES("mes", "Este mes", 30),
    FECHA("fecha", "Elegir fecha", null);

    /** Vence al empezar el día siguiente al elegido, en hora de Costa Rica. */
    fun venceEl(fecha: LocalDate?, ahora: Instant = Instant.now()): Instant {
        val dia = if (dias != null) {
            ahora.atZone(CR).toLocalDate().plusDays(dias.toLong())
        } else {
            // FECHA without a date falls back to today, so it expires tonight.
            fecha ?: ahora.atZone(CR).toLocalDate()
        }
        // Example: HOY at 10:00 on the 5th in Costa Rica expires at 00:00 on the 6th, Costa Rica
        // time.
        return dia.plusDays(1).atStartOfDay(CR).toInstant()
    }

    companion object {
        val CR: ZoneId = ZoneId.of("America/Costa_Rica")
        val PORDEFECTO = SEMANA // una solicitud sin fecha vale 7 días

        fun deClave(clave: String?): ParaCuando? = entries.firstOrNull { it.clave == clave }

        fun hoyEnCostaRica(): LocalDate = LocalDate.now(CR)
    }
}
