package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale

/**
 * Verificación de identidad para ofrecer servicios en el mercado.
 *
 * Traduce lo que devuelve la RPC mi_verificacion_pendiente y arma el texto de la franja de gracia.
 */
object VerificarParaOfrecer {

  // Texto para los servicios que esperan la verificación.
  const val ESPERANDO = "Esperando tu verificación"

  data class Pendiente(
    /** gracia_hasta en ISO; null si no viene como texto. */
    val graciaHasta: String?,
    /** Cantidad de servicios en espera de verificación; cero si no viene. */
    val serviciosEnEspera: Int,
    /** Perilla prendida: verificar_para_ofrecer vino en true. */
    val perillaPrendida: Boolean,
  )

  /**
   * Franja de gracia. Se muestra SOLO con la perilla prendida. Sin pendiente o sin gracia
   * aplicable → null.
   */
  fun franja(p: Pendiente?, ahora: OffsetDateTime): String? =
    p?.takeIf { it.perillaPrendida }?.let { franjaDeGracia(it.graciaHasta, ahora) }

  /**
   * Texto de la franja: el día y el mes salen de [graciaHastaIso] en [zona]. Null si la fecha
   * no se puede leer o ya pasó.
   */
  fun franjaDeGracia(graciaHastaIso: String?, ahora: OffsetDateTime, zona: ZoneId = ZoneId.of("America/Costa_Rica")): String? {
    // A missing value, or text that OffsetDateTime cannot parse (for example one without an
    // offset), hides the band instead of throwing.
    val fin = graciaHastaIso?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() } ?: return null
    // A grace period ending exactly at ahora already counts as passed.
    if (!fin.isAfter(ahora)) return null
    // Day and month are read in the zone, not in the offset of the text, so 02:00 UTC on the 15th
    // shows as the 14th in Costa Rica (UTC-6).
    val local = fin.atZoneSameInstant(zona)
    val mes = local.month.getDisplayName(TextStyle.FULL, Locale("es"))
    return "Verificá tu identidad antes del ${local.dayOfMonth} de $mes para que tus servicios sigan en el mercado"
  }

  private fun JsonObject.primitiveOf(key: String) = this[key] as? JsonPrimitive

  fun leer(json: JsonObject?): Pendiente? {
    json ?: return null
    // A number or JSON null here leaves graciaHasta null, which later hides the band.
    val gracia = json.primitiveOf("gracia_hasta")?.takeIf { it.isString }?.content
    // A missing or non-integer count reads as zero.
    val enEspera = json.primitiveOf("servicios_en_espera")?.intOrNull ?: 0
    // A missing or non-boolean value keeps the switch off.
    val perilla = json.primitiveOf("verificar_para_ofrecer")?.booleanOrNull == true
    return Pendiente(gracia, enEspera, perilla)
  }

  /**
   * Pregunta a la RPC mi_verificacion_pendiente. Puro lector: cualquier falla es null.
   */
  suspend fun pendiente(): Pendiente? = try {
    // Any response that is not a JSON object, and any exception, yields null.
    leer(supabase.postgrest.rpc("mi_verificacion_pendiente").decodeAs<JsonElement>() as? JsonObject)
  } catch (e: Throwable) {
    null
  }

  /**
   * ¿El último servicio del proveedor se marcó en espera_verificacion? Cualquier falla es false.
   */
  @Serializable
  data class Espera(@SerialName("espera_verificacion") val espera: Boolean? = null)

  suspend fun ultimoServicioEnEspera(userId: String): Boolean =
    try {
      supabase.postgrest["services"]
        .select(Columns.list("espera_verificacion")) {
          // provider_id is matched exactly, so the id is lowercased first.
          filter { eq("provider_id", userId.lowercase()) }
          // Only the newest service by created_at decides the answer.
          order("created_at", Order.DESCENDING)
          limit(1)
        }
        .decodeList<Espera>()
        .firstOrNull()?.espera == true
    } catch (_: Throwable) {
      // No rows, a null column or a failure all read as not waiting.
      false
    }
}
