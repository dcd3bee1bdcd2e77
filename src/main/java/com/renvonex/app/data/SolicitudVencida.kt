package com.renvonex.app.data

import io.github.jan.supabase.exceptions.RestException
import java.time.Instant
import java.time.OffsetDateTime

/**
 * Reglas y textos de una solicitud vencida.
 */
object SolicitudVencida {
    const val AL_DUENO = "Tu solicitud venció: renovala para seguir proponiendo"
    const val A_OTRO = "Esta solicitud ya venció: quien la publicó tiene que renovarla para recibir propuestas."

    /** `true` si el mensaje o la descripción del error mencionan `solicitud_vencida`. */
    fun esElError(e: Throwable): Boolean {
        // Message and REST description are joined and lowercased, so the marker matches in either
        // one and in any case.
        val d =
            listOfNotNull(
                e.message,
                (e as? RestException)?.description,
            ).joinToString(" ").lowercase()
        return d.contains("solicitud_vencida")
    }

    /** El texto para el usuario según sea o no el dueño de la solicitud. */
    fun mensaje(soyElDueno: Boolean): String =
        if (soyElDueno) {
            "Tu solicitud venció: renovala para seguir proponiendo"
        } else {
            "Esta solicitud ya venció: quien la publicó tiene que renovarla para recibir propuestas."
        }

    /**
     * Una solicitud ya no recibe propuestas: `closed` con [vencioEl], u `open` con [venceEl] no
     * posterior a [ahora]. [venceEl] se lee como fecha ISO-8601 con desfase o como instante.
     */
    fun noRecibePropuestas(
        status: String?,
        venceEl: String?,
        vencioEl: String?,
        ahora: Instant = Instant.now(),
    ): Boolean {
        // A closed status only counts with a non-blank vencioEl.
        if (status == "closed" && !vencioEl.isNullOrBlank()) return true
        if (status == "open" && venceEl != null) {
            // The offset form is tried first, then a plain instant. Unparseable text gives null,
            // and so false.
            val vence =
                runCatching { OffsetDateTime.parse(venceEl).toInstant() }.getOrNull()
                    ?: runCatching { Instant.parse(venceEl) }.getOrNull()
            // A deadline equal to ahora already counts as expired.
            return vence != null && !vence.isAfter(ahora)
        }
        return false
    }
}
