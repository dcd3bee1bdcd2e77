package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Las llamadas al servidor del sello «Inscrito en Hacienda»: la consulta a pedido al padrón, el
 * sello propio y si el padrón guardado dice inscrito. Cada una devuelve null si la llamada falla.
 * The tree names only `mi_padron`; the seal's RPC `mi_sello` follows it, and the lookup goes to
 * the edge function `consulta-padron` with `cedula` and `tipo`.
 */
object SelloHaciendaServidor {

    private val json: Json = Json { configureJson(this) }

    /** [json]'s settings (MiscDispatcher's case 10). */
    @JvmStatic
    fun configureJson(b: kotlinx.serialization.json.JsonBuilder): Unit? = b.run { ignoreUnknownKeys = true }

    /** Consulta el padrón de Hacienda por [cedula] y su [tipo] de identificación. */
    suspend fun consultar(cedula: String, tipo: String): SelloHacienda.Consulta? = try {
        val r = invokeEdge("consulta-padron") { setConsultaParams(cedula, tipo, this) }
        json.decodeFromString(SelloHacienda.Consulta.serializer(), r.bodyAsText())
    } catch (e: Exception) {
        null
    }

    /** [consultar]'s edge body (StringPairDispatcher's case 7). */
    @JvmStatic
    fun setConsultaParams(cedula: String, tipo: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
            put("cedula", JsonPrimitive(cedula))
            put("tipo", JsonPrimitive(tipo))
        }

    /** El sello propio del usuario. */
    suspend fun miSello(): SelloHacienda.MiSello? = try {
        json.decodeFromString(SelloHacienda.MiSello.serializer(), supabase.postgrest.rpc("mi_sello").data)
    } catch (e: Exception) {
        null
    }

    /** Si el padrón guardado del usuario (`mi_padron`) lo da como inscrito. */
    suspend fun padronInscrito(): Boolean? = try {
        json.parseToJsonElement(supabase.postgrest.rpc("mi_padron").data)
            .jsonObject["inscrito"]?.jsonPrimitive?.booleanOrNull
    } catch (e: Exception) {
        null
    }
}
