package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Renovación de solicitudes desde el cliente Android, vía la RPC `renovar_solicitud`.
 * Errores
 *   - ▸ 'no_es_tuya'
 *   - ▸ 'fecha_invalida'
 *   - ▸ 'para_cuando_invalido'
 *   - ▸ 'no_se_puede_renovar'
 */
object RenovarSolicitud {
    /**
     * Llama la RPC y devuelve el String que responde el backend.
     */
    suspend fun renovar(
        solicitudId: String,
        paraCuando: ParaCuando,
        fecha: LocalDate,
    ): String {
        SessionReconciler.ensureFresh()
        return supabase.postgrest.rpc(
            "renovar_solicitud",
            buildJsonObject {
                // Ids are sent lowercased, so callers may pass either case.
                put("p_solicitud_id", solicitudId.lowercase())
                put("p_para_cuando", paraCuando.clave)
                // The due date comes from paraCuando applied to fecha and goes as ISO text,
                // yyyy-MM-dd.
                put("p_vence_el", paraCuando.venceEl(fecha).toString())
            },
        ).decodeAs<String>()
    }

    /**
     * Cuántas propuestas ligadas a la solicitud vencieron, según `deals`.
     * Ante cualquier error devuelve null.
     */
    suspend fun propuestasQueVencieron(
        solicitudId: String,
        dueno: String,
        vencimiento: String?,
    ): Int? = runCatching {
        // Subset de columnas de deals que se leen acá.
        @Serializable
        data class Fila(
            val status: String,
            @SerialName("expires_at") val expiresAt: String? = null,
            @SerialName("created_at") val createdAt: String? = null,
        )

        val filas = supabase.postgrest["deals"].select(
            columns = Columns.list("status", "expires_at", "created_at"),
        ) {
            filter {
                // Lowercased to match the same form the RPC receives.
                eq("solicitud_id", solicitudId.lowercase())
                eq("other_user_id", dueno.lowercase())
                eq("superseded", false)
                // Solo propuestas pendientes o ya vencidas.
                isIn("status", listOf("expired", "pending"))
            }
            /**
             * At most 500 rows are read, so the count is capped at that.
             */
            limit(500)
        }.decodeList<Fila>()
        // An unparseable or missing expiry becomes null here rather than failing, and null is
        // still passed on for counting.
        val vence = vencimiento?.let {
            runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull()
                ?: runCatching { Instant.parse(it) }.getOrNull()
        }
        SinPrecio.propuestasQueVencieronCon(
            filas.map { SinPrecio.PropuestaRecibida(it.status, it.expiresAt, it.createdAt) },
            vence,
        )
    }.getOrNull()

    /**
     * Traduce los errores de la RPC a un mensaje para el usuario. Si no reconoce el
     * código, devuelve un mensaje genérico.
     */
    fun error(raw: String?): String {
        // A null message falls through to the generic text.
        val msg = raw.orEmpty()
        return when {
            // Matches by substring so the code is found inside a longer error text; the first
            // matching branch wins.
            msg.contains("no_es_tuya") -> "Sólo quien publicó la solicitud puede renovarla."
            msg.contains("fecha_invalida") -> "Elegí una fecha desde hoy y hasta dentro de 120 días."
            msg.contains("para_cuando_invalido") -> "Elegí para cuándo la necesitás."
            msg.contains("no_se_puede_renovar") -> "Esta solicitud ya no se puede renovar."
            else -> "No se pudo guardar la fecha. Probá de nuevo."
        }
    }
}
