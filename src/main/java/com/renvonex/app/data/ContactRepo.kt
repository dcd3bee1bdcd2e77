package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

const val SINPE_NO_SE_GUARDO = "No se pudo guardar tu SINPE. Intentá de nuevo."

const val SINPE_OCHO_DIGITOS = "El número SINPE debe tener 8 dígitos (ej: 8888-8888)."

/**
 * La línea del aviso pre-cierre: avisa que la otra persona no ve tu calificación hasta que
 * escriba la suya. Usa solo la primera palabra de `nombre`; si no hay, "La otra persona".
 */
fun avisoSobreCerrado(nombre: String?): String {
    // A name of only spaces trims to "", which splits to [""] and falls back to "La otra persona".
    // "  Ana María " gives "Ana".
    val p = nombre?.trim()?.split(" ")?.firstOrNull()
    val quien = if (p.isNullOrBlank()) "La otra persona" else p
    return "$quien no va a ver tu calificación hasta que escriba la suya. Nadie contesta a nadie."
}
suspend fun fetchContactForDeal(otherUserId: String): ContactInfo? {
    // Any failure, including decoding, returns null, the same as when no row comes back.
    return try {
        supabase.postgrest.rpc("get_contact_for_deal",
            buildJsonObject { put("p_other_user_id", otherUserId.lowercase()) })
            .decodeList<ContactInfo>().firstOrNull()
    } catch (_: Throwable) { null }
}

/** El SINPE propio, como tri-estado:
 *    - `Valor`: hay número guardado.
 *    - `Vacio`: la consulta anduvo pero no hay número.
 *    - `NoSePudo`: falló la consulta.
 */
suspend fun fetchMiSinpe(userId: String): SinpePropio = try {
    // Refresca la sesión antes de consultar.
    SessionReconciler.ensureFresh()
    // The own number comes through the same RPC used for a deal contact, with one's own id. A
    // blank or whitespace-only number counts as Vacio, so callers can tell "nothing saved" from
    // NoSePudo.
    supabase.postgrest.rpc(
        "get_contact_for_deal",
        buildJsonObject { put("p_other_user_id", userId.lowercase()) },
    ).decodeList<ContactInfo>().firstOrNull()?.sinpeNumber
        ?.trim()?.takeIf { it.isNotEmpty() }?.let { SinpePropio.Valor(it) }
        ?: SinpePropio.Vacio
} catch (_: Exception) {
    SinpePropio.NoSePudo
}

/** El nombre verificado propio: el de la verificación aprobada más reciente en
 *  `identity_verifications`; null si no hay o si falla la consulta. */
@Serializable private data class Verif(@SerialName("nombre_verificado") val nombreVerificado: String? = null)
suspend fun miNombreVerificado(userId: String): String? = try {
    supabase.postgrest["identity_verifications"]
        .select(Columns.list("nombre_verificado")) {
            filter { eq("user_id", userId.lowercase()); eq("status", "approved") }
            // Descending by reviewed_at with limit 1 keeps only the latest approved verification.
            order("reviewed_at", Order.DESCENDING); limit(1)
        }.decodeList<Verif>().firstOrNull()?.nombreVerificado?.trim()?.takeIf { it.isNotEmpty() }
} catch (_: Throwable) { null }

/** El nombre verificado de otro usuario, vía la RPC `nombre_verificado_de`; null si no hay
 *  o si falla la consulta. */
suspend fun nombreVerificadoDe(userId: String): String? = try {
    // A result that is not a JSON object, or a "nombre" that is not a string, ends as null rather
    // than throwing.
    val fila = supabase.postgrest.rpc(
        "nombre_verificado_de",
        buildJsonObject { put("p_user", userId.lowercase()) },
    ).decodeAs<JsonElement>() as? JsonObject
    (fila?.get("nombre") as? JsonPrimitive)?.takeIf { it.isString }?.content?.trim()?.takeIf { it.isNotEmpty() }
} catch (_: Throwable) { null }

/** La reputación de un usuario (nota y cantidad de reseñas); null si no hay fila o si falla
 *  la consulta. */
suspend fun reputacionDe(userId: String): Reputacion? = try {
    supabase.postgrest["profiles"]
        .select(Columns.list("rating", "reviews_count")) {
            filter { eq("id", userId.lowercase()) }; limit(1)
        }.decodeList<Reputacion>().firstOrNull()
} catch (_: Throwable) { null }

/**
 * Formatea un SINPE con guion (`88888888` → `8888-8888`) tomando solo los dígitos de lo tecleado;
 * null si no quedan exactamente 8 dígitos.
 */
fun sinpeConGuion(tecleado: String): String? {
    // Separators are dropped, so "8888 8888" gives "8888-8888". "+506 8888-8888" keeps 11 digits
    // and gives null.
    val digitos = tecleado.filter(Char::isDigit)
    return if (digitos.length == 8) "${digitos.take(4)}-${digitos.drop(4)}" else null
}
