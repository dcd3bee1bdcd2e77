/*
 * Fetches a client's profile through the como_viene_el_cliente Supabase RPC and turns it into
 * colored pills. Call de first to get the JSON object, then pass it to pastillas. The pills are
 * built in a fixed order: verification, deals, rating, new account, unpaid deals. promedio formats
 * the rating shown in the rating pill.
 */
package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put
import java.util.Locale

/** La RPC devuelve flags nullable y cada uno se lee SOLO si llego con el tipo correcto.
 *  Un campo de tipo equivocado se ignora, no tira. */
object ComoVieneElCliente {

    enum class Tono { VERDE, NEUTRO, ROJO }

    data class Pastilla(val texto: String, val tono: Tono)

    /**
     * In-memory cache keyed by lowercased id. Only non-null responses are stored, so a failed
     * fetch is retried on the next call.
     */
    private val leidos = mutableMapOf<String, JsonObject>()

    private fun JsonObject.o(k: String): JsonObject? = this[k] as? JsonObject

    private fun JsonObject.p(k: String): JsonPrimitive? = this[k] as? JsonPrimitive

    suspend fun de(clienteId: String): JsonObject? {
        // Lowercasing makes "ABC" and "abc" share one cache entry and send the same RPC parameter.
        val id = clienteId.lowercase()
        leidos[id]?.let { return it }
        val data = try {
            val params = buildJsonObject { put("p_cliente", id) }
            supabase
                .postgrest.rpc("como_viene_el_cliente", params).decodeAs<JsonElement>() as? JsonObject
        } catch (e: Throwable) { null }
        data?.let { leidos[id] = it }
        return data
    }

    fun pastillas(r: JsonObject?): List<Pastilla> {
        r ?: return emptyList()
        val out = mutableListOf<Pastilla>()
        // An absent flag, or one with another type, adds no pill; false still adds a neutral one.
        when (r.p("verificado")?.booleanOrNull) {
            true -> out += Pastilla("✓ Verificado", Tono.VERDE)
            false -> out += Pastilla("Sin verificar", Tono.NEUTRO)
            null -> {}
        }
        r.p("tratos_cerrados")?.intOrNull?.let { n ->
            out += Pastilla(if (n == 1) "1 trato" else "$n tratos", Tono.NEUTRO)
        }
        val calif = r.o("calificacion_como_cliente")
        val promedio = calif?.p("promedio")?.doubleOrNull
        val cantidad = calif?.p("cantidad")?.intOrNull ?: 0
        // A missing count is treated as 0, so an average alone shows nothing.
        if (promedio != null && cantidad > 0) {
            out += Pastilla("★ ${promedio(promedio)} como cliente ($cantidad)", Tono.NEUTRO)
        }
        if (r.p("cuenta_nueva")?.booleanOrNull == true) out += Pastilla("Cuenta nueva", Tono.NEUTRO)
        val noPago = r.p("no_pago_confirmados")?.intOrNull ?: 0
        if (noPago > 0) {
            // This is the only red pill. It appears only when the count is positive.
            out += Pastilla(if (noPago == 1) "1 trato sin pagar" else "$noPago tratos sin pagar", Tono.ROJO)
        }
        return out
    }

    /**
     * Locale.US fixes the dot before it is swapped, e.g. 3.76 → "3.8" → "3,8".
     */
    fun promedio(x: Double): String =
        String.format(Locale.US, "%.1f", x).replace('.', ',')
}
