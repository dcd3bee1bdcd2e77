/*
 * Holds the texts and checks for proposals without a price. A price counts only when it is
 * non-null and positive. A failure counts as this case when its message or description contains
 * SIN_PRECIO. Expired received proposals are counted so the right warning can be chosen.
 */
package com.renvonex.app.data

import com.renvonex.app.data.model.Deal
import io.github.jan.supabase.exceptions.RestException
import java.time.Instant
import java.time.OffsetDateTime

object SinPrecio {

    const val PASO = "Acordar el precio"
    const val TURNO = "Te toca a vos: acordá el precio"
    const val TURNO_CON_CAMBIOS = "Te toca a vos: acordá el precio — proponé cambios con el monto"

    const val ANTES_DE_FIRMAR =
        "La propuesta no tiene precio: acuérdenlo antes de aceptar."

    /** Datos mínimos de una propuesta recibida. */
    data class PropuestaRecibida(
        val status: String,
        val expiresAt: String?,
        val createdAt: String?,
    )

    /**
     * Zero and negative prices count as no price, so 0.0 gives false.
     */
    fun tienePrecio(p: Double?): Boolean = p != null && p > 0

    fun pasoDeResponder(precio: Double?): String = if (tienePrecio(precio)) "Aceptar" else PASO

    fun turno(sePuedeProponer: Boolean): String =
        if (sePuedeProponer) TURNO_CON_CAMBIOS else TURNO

    /**
     * Zero or negative counts give null, one gives the singular text, and larger counts are
     * written into the plural text.
     */
    fun avisoDePropuestasQueVencieron(n: Int): String? = when {
        n <= 0 -> null
        n == 1 -> "Tu propuesta venció: pedile que la reenvíe"
        else -> "Tus $n propuestas vencieron: pediles que las reenvíen"
    }

    /**
     * The message and the RestException description are joined and uppercased, so the marker
     * matches in either field regardless of case.
     */
    fun esElError(e: Throwable): Boolean =
        listOfNotNull(e.message, (e as? RestException)?.description).joinToString(" ")
            .uppercase()
            .contains("SIN_PRECIO")

    fun propuestasQueVencieronCon(
        filas: List<PropuestaRecibida>,
        vencimiento: Instant?,
        ahora: OffsetDateTime = OffsetDateTime.now(),
    ): Int {
        // A row is expired when its status is "expired" or when Deal.estaVencida says so for its
        // dates.
        return filas.count { f ->
            val expiro = f.status == "expired" ||
                Deal.estaVencida(
                    status = f.status,
                    expiresAt = f.expiresAt,
                    createdAt = f.createdAt,
                    ahora = ahora,
                )
            // When a cutoff is given, only rows whose later date is not before it are counted. The
            // later date is chosen from expiresAt and from createdAt plus 30 days. A row with
            // neither date parseable still counts.
            expiro && (vencimiento == null || listOfNotNull(f.expiresAt?.inst(), f.createdAt?.inst()?.plusSeconds(30 * 86_400L))
                .maxOrNull()?.let { !it.isBefore(vencimiento) } ?: true)
        }
    }

    /**
     * An offset date-time is tried first and then a plain Instant, and null is returned if neither
     * parses.
     */
    private fun String.inst(): Instant? = runCatching {
        java.time.OffsetDateTime.parse(this).toInstant()
    }.getOrElse {
        runCatching { Instant.parse(this) }.getOrNull()
    }
}
