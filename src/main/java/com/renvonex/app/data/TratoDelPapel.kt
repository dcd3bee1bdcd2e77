/*
 * Picks which deal between two users a conversation should point at, by reading the deals table in
 * both directions (creator to other user and back) through Postgrest. candidatosDelPar turns rows
 * into Candidato values flagged for expiry, payment, rating closure and thread membership. elegir
 * then keeps the newest live one, preferring one where it is my turn, and collects finished ones
 * from this thread as anteriores. deLaBitacora chains the two and fills miTurno from
 * TurnoDelTrato.porLote in between, while the id-based elegir queries fewer columns and ranks rows
 * in elegirDeFilas. Every suspend entry point except candidatosDelPar turns any exception into an
 * empty result.
 */
package com.renvonex.app.data

import com.renvonex.app.data.model.Deal
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object TratoDelPapel {
    /**
     * Statuses a deal can have and still be live; cancelled, rejected and expired deals never are.
     */
    private val VIVOS = setOf("pending", "accepted", "completed")
    /**
     * Statuses treated as finished when collecting anteriores; completed is in both sets, so a
     * completed deal only counts as finished once cerradoParaMi holds.
     */
    private val TERMINADOS = setOf("completed", "cancelled", "rejected", "expired")

    /**
     * One deal as the current user sees it. candidatosDelPar fills the flags, and deLaBitacora
     * sets miTurno later; deEsteHilo defaults to true, so a candidate built without thread info
     * counts as part of the thread.
     */
    data class Candidato(
        val id: String,
        val status: String,
        val createdAt: String?,
        val superseded: Boolean = false,
        val vencida: Boolean = false,
        val pagado: Boolean = false,
        val ventanaCerrada: Boolean = false,
        val yaCalifique: Boolean = false,
        val miTurno: Boolean = false,
        val deEsteHilo: Boolean = true,
        val descripcion: String = "",
        val precio: Double? = null, // monto activo del trato (null = sin definir)
    ) {
        val cerradoParaMi: Boolean get() = status == "completed" && pagado && (yaCalifique || ventanaCerrada)
        val vivo: Boolean
            get() = status in VIVOS
                && !superseded && !vencida && !cerradoParaMi
    }

    /**
     * anteriores is filled independently of the choice, so it can hold history even when dealId is
     * null.
     */
    data class Eleccion(val dealId: String?, val anteriores: List<Candidato>) {
        /**
         * Returned when a lookup fails.
         */
        companion object { val NINGUNA = Eleccion(null, emptyList()) }
    }

    /**
     * Pure ranking over already-fetched candidates, with no network calls.
     */
    fun elegir(cs: List<Candidato>): Eleccion {
        // Ordering compares createdAt as strings, and null is treated as empty so undated rows go
        // last.
        val ordenados = cs.sortedByDescending { it.createdAt ?: "" }
        val vivos = ordenados.filter { it.vivo }
        // A live deal where it is my turn beats a newer one; for example, live A (newer, not my
        // turn) and live B (older, my turn) gives B.
        val elegido = vivos.firstOrNull { it.miTurno } ?: vivos.firstOrNull()
        val id = elegido?.id
        // History for this thread: completed deals closed for me, cancelled, rejected or expired
        // ones, and pending ones past expiry. The chosen deal and replaced deals are left out.
        val anteriores = ordenados.filter { c ->
            c.id != id && c.deEsteHilo && !c.superseded &&
                ((c.status == "completed" && c.cerradoParaMi) ||
                    (c.status in TERMINADOS && c.status != "completed") ||
                    (c.status == "pending" && c.vencida))
        }
        return Eleccion(id, anteriores)
    }

    /** Elige el trato del par combinando la bitácora con el turno de cada trato vivo. */
    suspend fun deLaBitacora(uid: String, otherUserId: String, serviceId: String?, solicitudId: String?): Eleccion {
        return try {
            // At most the 50 most recent deals of the pair are considered.
            val candidatos = candidatosDelPar(uid, otherUserId, serviceId, solicitudId, 50L)
            val vivos = candidatos.filter { it.vivo }.map { it.id }
            // The turn lookup is skipped when nothing is live, which avoids a request.
            val turnos = if (vivos.isEmpty()) emptyMap<String, Turno>() else TurnoDelTrato.porLote(vivos, uid)
            // The turn map is checked under both the raw id and its lowercase form, so either key
            // shape matches.
            elegir(candidatos.map { c ->
                c.copy(miTurno = turnos[c.id]?.myTurn == true || turnos[c.id.lowercase()]?.myTurn == true)
            })
        } catch (_: Exception) {
            // Any failure, including one in the turn lookup, yields no choice and no history.
            Eleccion.NINGUNA
        }
    }

    /**
     * Tratos del par en ambos sentidos, marcados con vencimiento, pago, cierre de
     * calificación y si ya califiqué cada trato completado.
     */
    suspend fun candidatosDelPar(
        uid: String, otherUserId: String, serviceId: String?, solicitudId: String?, limite: Long,
    ): List<Candidato> {
        // Both ids are lowercased, so the query does not depend on how the caller cased them.
        val u = uid.lowercase()
        val o = otherUserId.lowercase()
        val filas = supabase.postgrest["deals"].select(
            Columns.list("id", "status", "description", "price", "superseded", "expires_at", "service_id", "solicitud_id", "created_at", "payment_confirmed", "rating_auto_closed_at"),
        ) {
            filter {
                // Matches deals in either direction between the two users.
                or {
                    and { eq("created_by", u); eq("other_user_id", o) }
                    and { eq("created_by", o); eq("other_user_id", u) }
                }
            }
            order("created_at", Order.DESCENDING)
            limit(limite)
        }.decodeList<FilaDeLaBitacora>()

        // Reseñas propias sobre los tratos completados, en una sola consulta.
        val completados = filas.filter { it.status == "completed" }.map { it.id }
        val califiados = if (completados.isEmpty()) emptySet<String>() else supabase.postgrest["reviews"]
            .select(Columns.list("deal_id")) {
                filter { eq("reviewer_id", u); isIn("deal_id", completados) }
            }.decodeList<MiResena>().mapNotNull { it.dealId?.lowercase() }.toSet()
        // All rows share one clock reading, so each is judged against the same instant.
        val ahora = OffsetDateTime.now()
        return filas.map { c ->
            val vencida = Deal.estaVencida(c.status, c.expiresAt, c.createdAt, ahora)
            // deEsteHilo checks serviceId first, then solicitudId, ignoring case; with neither
            // given, every row belongs. A row whose own field is null never matches a non-null
            // filter.
            Candidato(
                id = c.id,
                status = c.status,
                createdAt = c.createdAt,
                superseded = c.superseded == true,
                vencida = vencida,
                pagado = c.paymentConfirmed == true,
                ventanaCerrada = c.ratingAutoClosedAt != null,
                yaCalifique = califiados.contains(c.id.lowercase()),
                deEsteHilo = if (serviceId != null) c.serviceId.equals(serviceId, ignoreCase = true)
                else if (solicitudId != null) c.solicitudId.equals(solicitudId, ignoreCase = true) else true,
                descripcion = c.description,
                precio = c.price,
            )
        }
    }

    /** Id del trato vivo más adecuado del par, o null si no hay o falla la consulta. */
    suspend fun elegir(uid: String, otherUserId: String, serviceId: String?, solicitudId: String?): String? =
        try {
            val u = uid.lowercase()
            val o = otherUserId.lowercase()
            val candidatos = supabase.postgrest["deals"]
                .select(Columns.list("id", "status", "superseded", "expires_at", "service_id", "solicitud_id", "created_at")) {
                    filter {
                        or {
                            and { eq("created_by", u); eq("other_user_id", o) }
                            and { eq("created_by", o); eq("other_user_id", u) }
                        }
                        // Only statuses that can be live are fetched; replacement and expiry are
                        // filtered in elegirDeFilas.
                        isIn("status", listOf("pending", "accepted", "completed"))
                    }
                    order("created_at", Order.DESCENDING)
                    // Only the 12 newest rows are ranked.
                    limit(12L)
                }
                .decodeList<FilaDeTrato>()
            elegirDeFilas(candidatos, serviceId, solicitudId)
        } catch (_: Exception) { null }

    /**
     * Unlike elegir over candidates, this applies no turn or rating checks, so a completed deal
     * can win. Since true sorts above false in descending order, an older row X from this thread
     * beats a newer row Y from another thread.
     */
    internal fun elegirDeFilas(
        filas: List<FilaDeTrato>,
        serviceId: String?,
        solicitudId: String?,
        ahora: OffsetDateTime = OffsetDateTime.now(),
    ): String? {
        // Captures serviceId and solicitudId so the comparator can call the thread test with just
        // the row.
        fun esDeEsteHilo(c: FilaDeTrato): Boolean = elegirDeFilasEsDeEsteHilo(serviceId, solicitudId, c)
        // Se descartan los reemplazados y vencidos; gana el del hilo actual y luego el más reciente.
        return filas
            .filter {
                it.superseded != true &&
                    !Deal.estaVencida(it.status, it.expiresAt, it.createdAt, ahora)
            }
            .sortedWith(
                compareByDescending<FilaDeTrato> { esDeEsteHilo(it) }
                    .thenByDescending { it.createdAt }
                    .thenByDescending { it.id },
            )
            .firstOrNull()?.id
    }

    // elegirDeFilas's esDeEsteHilo under the name the restored comparators call
    // (ElegirDeFilasCompareByDescending): si la fila es del hilo de serviceId o, sin él, de solicitudId.
    internal fun elegirDeFilasEsDeEsteHilo(serviceId: String?, solicitudId: String?, c: FilaDeTrato): Boolean =
            when {
                // solicitudId is only consulted when serviceId is null.
                serviceId != null -> c.serviceId.equals(serviceId, ignoreCase = true)
                solicitudId != null -> c.solicitudId.equals(solicitudId, ignoreCase = true)
                else -> true
            }

    /** Tratos aceptados del par, no reemplazados y ya aceptados por su creador. */
    suspend fun firmadosDelPar(uid: String, otherUserId: String): List<Deal> {
        return try {
            val u = uid.lowercase()
            val o = otherUserId.lowercase()
            supabase.postgrest["deals"].select(Columns.ALL) {
                filter {
                    or {
                        and { eq("created_by", u); eq("other_user_id", o) }
                        and { eq("created_by", o); eq("other_user_id", u) }
                    }
                    // Only accepted deals are fetched; the superseded and creator-acceptance
                    // checks run on the client after fetching up to 20.
                    eq("status", "accepted")
                }
                order("created_at", Order.DESCENDING)
                limit(20L)
            }.decodeList<Deal>().filter { it.superseded != true && it.creatorAcceptedAt != null }
        } catch (_: Exception) { emptyList() }
    }

    /** SINPE del BENEFICIARIO para cobrarle al pagador, leído por el servidor. */
    suspend fun sinpeParaPagar(otherUserId: String): String? {
        return try {
            // The server function receives only the other user's lowercased id.
            val fila = supabase.postgrest.rpc(
                "get_payment_sinpe",
                buildJsonObject { put("p_other_user_id", otherUserId.lowercase()) },
            ).decodeList<sinpeParaPagar.Fila>().firstOrNull()
            // A blank number is reported as null, the same as a missing row.
            fila?.sinpeNumber?.ifBlank { null }
        } catch (_: Exception) { null }
    }

    /**
     * Only the deal id of my own reviews is read.
     */
    @Serializable data class MiResena(@SerialName("deal_id") val dealId: String? = null)
    /**
     * Row shape for the id-based elegir path; nullable fields default to null when a column is
     * absent.
     */
    @Serializable
    data class FilaDeTrato(
        val id: String,
        val status: String,
        val superseded: Boolean? = null,
        @SerialName("expires_at") val expiresAt: String? = null,
        @SerialName("service_id") val serviceId: String? = null,
        @SerialName("solicitud_id") val solicitudId: String? = null,
        @SerialName("created_at") val createdAt: String? = null,
    )
    /**
     * Row shape for candidatosDelPar; description defaults to empty and price to null.
     */
    @Serializable
    data class FilaDeLaBitacora(
        val id: String,
        val status: String,
        val description: String = "",
        val price: Double? = null,
        val superseded: Boolean? = null,
        @SerialName("expires_at") val expiresAt: String? = null,
        @SerialName("service_id") val serviceId: String? = null,
        @SerialName("solicitud_id") val solicitudId: String? = null,
        @SerialName("created_at") val createdAt: String? = null,
        @SerialName("payment_confirmed") val paymentConfirmed: Boolean? = null,
        @SerialName("rating_auto_closed_at") val ratingAutoClosedAt: String? = null,
    )

    // The row of sinpeParaPagar (its one declaration; the function reads it).
    class sinpeParaPagar {
        /**
         * Single-column result of get_payment_sinpe.
         */
        @Serializable
        data class Fila(
            @SerialName("sinpe_number")
            val sinpeNumber: String? = null,
        )
    }
}
