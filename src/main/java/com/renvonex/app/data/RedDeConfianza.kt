package com.renvonex.app.data

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.postgrest
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal fun JsonObject?.s(k: String): String? {
    val p = this?.get(k)
    // JSON null, arrays and objects all read as null, and no trimming is done, unlike s(o, k).
    val v = (p as? JsonPrimitive)?.let { if (it is JsonNull) null else it.contentOrNull }
    return v
}

/** Entero bajo [k]; un número con decimales se trunca. */
internal fun JsonObject?.i(k: String): Int? {
    val p = this?.get(k) as? JsonPrimitive ?: return null
    // A decimal or quoted number is truncated, so 3.9 gives 3 and "-2.5" gives -2. A value beyond
    // the Int range is clamped to its limits.
    return p.intOrNull ?: p.contentOrNull?.toDoubleOrNull()?.toInt()
}

/** La lista bajo [k], o vacía si no hay un arreglo. */
internal fun JsonObject?.a(k: String): List<JsonElement> =
    this?.get(k) as? JsonArray ?: emptyList()

internal fun JsonObject?.o(k: String): JsonObject? =
    this?.get(k) as? JsonObject

internal fun JsonObject?.b(k: String): Boolean? =
    (this?.get(k) as? JsonPrimitive)?.booleanOrNull

/**
 * Cliente de las funciones de la red de confianza y de las zonas.
 *
 * Cada llamada devuelve un [Respuesta]; cuando la función no existe en el
 * servidor, el resultado es [Respuesta.NoExiste] en vez de un error.
 *
 * Antes de cada llamada se refresca la sesión con [SessionReconciler.ensureFresh].
 */
object RedDeConfianza {

    /** El resultado de una llamada. */
    sealed class Respuesta {
        data class Ok(val json: JsonObject) : Respuesta()

        /** PGRST202 / "Could not find the function": la función no está en este entorno. */
        data object NoExiste : Respuesta()

        data class Fallo(val error: Throwable) : Respuesta()
    }

    // ─── Infraestructura ─────────────────────────────────────────────────────

    /**
     * Llama una función y devuelve su respuesta.
     *
     * Refresca la sesión antes de cada llamada.
     */
    suspend fun llamar(
        rpc: String,
        escribe: Boolean = false,
        params: JsonObjectBuilder.() -> Unit = { configurarLlamar(this) },
    ): Respuesta = try {
        // The refresh is inside the try, so a failure while refreshing also comes back as Fallo
        // instead of being thrown.
        SessionReconciler.ensureFresh()
        val data = supabase.postgrest.rpc(rpc, buildJsonObject(params))
            .decodeAs<JsonElement>()
        // Only an object counts as Ok; an array, a primitive or JsonNull becomes Fallo with
        // "respuesta_no_objeto".
        when (data) {
            is JsonObject -> Respuesta.Ok(data)
            else -> Respuesta.Fallo(IllegalStateException("respuesta_no_objeto"))
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation keeps propagating instead of turning into a Fallo.
        throw e
    } catch (e: Exception) {
        // Any other exception that carries the missing-function marker becomes NoExiste;
        // everything else is wrapped in Fallo.
        if (noExiste(e)) {
            // La función no existe en este servidor.
            Respuesta.NoExiste
        } else Respuesta.Fallo(e)
    }

    /**
     * Reconoce el error de una función que no existe en el servidor: el código
     * `PGRST202` o el texto "Could not find the function", en el mensaje o en
     * la `description`.
     */
    fun noExiste(e: Throwable): Boolean {
        // listOfNotNull drops a null message or description, and the space-joined text lets one
        // search cover both.
        val cuerpo = listOfNotNull(e.message, (e as? RestException)?.description)
            .joinToString(" ")
        // Either marker is enough on its own.
        return "PGRST202" in cuerpo || "Could not find the function" in cuerpo
    }

    /**
     * `saldo_de_camarones`: el saldo como entero.
     * `null` si no se pudo leer.
     */
    suspend fun saldoDeCamarones(): Int? = try {
        SessionReconciler.ensureFresh()
        // The number is read from its text, so "12.7" gives 12 (truncated toward zero), and a
        // non-numeric value or a non-primitive gives null.
        val data = supabase.postgrest.rpc("saldo_de_camarones").decodeAs<JsonElement>()
        (data as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()?.toInt()
    } catch (e: CancellationException) {
        // Cancellation is rethrown; every other exception becomes null.
        throw e
    } catch (_: Exception) {
        null
    }

    // ─── Zonas ───────────────────────────────────────────────────────────────

    /** [miZona]'s parameter block (StringDispatcher's case 8). */
    @JvmStatic
    fun configurarMiZona(zonaId: String?, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { zonaId?.let { put("p_zona_id", it) } }

    /**
     * `mi_zona`, con su respaldo: si la función no existe, cae a [miCanton].
     */
    suspend fun miZona(zonaId: String? = null): Respuesta =
        when (val r = llamar("mi_zona") { configurarMiZona(zonaId, this) }) {
            // Only a missing function falls back; Ok and Fallo are returned as they are, and
            // miCanton is called with no parameters.
            Respuesta.NoExiste -> miCanton()
            else -> r
        }

    /** `proponer_embajador`: propone a alguien como embajador de una zona. */
    suspend fun proponerEmbajador(zonaId: String, userId: String, motivo: String): Respuesta =
        llamar("proponer_embajador", escribe = true, params = { configurarProponerEmbajador(zonaId, userId, motivo, this) })

    /** [proponerEmbajador]'s parameter block (ApiDispatcher's kind 0). */
    @JvmStatic
    fun configurarProponerEmbajador(zonaId: String, userId: String, motivo: String, b: JsonObjectBuilder) = b.run {
            put("p_zona_id", zonaId)
            put("p_user", userId.lowercase())
            put("p_motivo", motivo.trim())
        }

    /** La fila de `embajadores_vigentes` del usuario. `null` si no hay o si falla la lectura. */
    suspend fun embajadorVigente(userId: String): JsonObject? = runCatching {
        supabase.postgrest["embajadores_vigentes"]
            .select {
                // The id is lowercased to match how ids are sent to the functions in this file.
                filter { eq("user_id", userId.lowercase()) }
                // An empty result, or a first element that is not an object, gives null.
                limit(1)
            }
            .decodeAs<JsonArray>()
            .firstOrNull() as? JsonObject
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()

    /** `mi_canton`: el respaldo de [miZona]. */
    suspend fun miCanton(): Respuesta = llamar("mi_canton")

    // ─── Red de confianza ────────────────────────────────────────────────────

    /** [usarCodigo]'s parameter block (StringDispatcher's case 7). */
    @JvmStatic
    fun configurarUsarCodigo(code: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
            // Spaces are trimmed and letters uppercased, so " abc12 " is sent as "ABC12".
            put("p_code", code.trim().uppercase())
        }

    /** `usar_codigo_de_invitacion`: el lado del invitado. */
    suspend fun usarCodigo(code: String): Respuesta =
        llamar("usar_codigo_de_invitacion", escribe = true) { configurarUsarCodigo(code, this) }

    /** [aplicarCodigo]'s parameter block (StringDispatcher's case 11). */
    @JvmStatic
    fun configurarAplicarCodigo(code: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
            // Normalized the same way as in usarCodigo.
            put("p_code", code.trim().uppercase())
        }

    /** `apply_referral_code`: canjea un código de referido. */
    suspend fun aplicarCodigo(code: String): Respuesta =
        llamar("apply_referral_code", escribe = true) { configurarAplicarCodigo(code, this) }

    /** [llamar]'s default parameter block: no parameters (MiscDispatcher's case 1). */
    @JvmStatic
    fun configurarLlamar(b: JsonObjectBuilder): Unit? = Unit

    /** `pedir_conexion`: pedir la conexión con una persona, con su código si se da. */
    suspend fun pedirConexion(id: String, codigo: String? = null): Respuesta =
        llamar("pedir_conexion", escribe = true) { configurarPedirConexion(id, codigo, this) }

    /** [pedirConexion]'s parameter block (StringPairDispatcher's case 6). */
    @JvmStatic
    fun configurarPedirConexion(id: String, codigo: String?, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
            put("p_user", id.lowercase())
            // With no code, p_codigo is left out of the body rather than sent as null.
            codigo?.let { put("p_codigo", it) }
        }

    /** [responderConexion]'s parameter block (ArmadoLambda's case default). */
    @JvmStatic
    fun configurarResponderConexion(id: String, acepta: Boolean, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
            put("p_user", id.lowercase())
            put("p_acepta", acepta)
        }

    /** `responder_conexion`: aceptar o rechazar un pedido. */
    suspend fun responderConexion(id: String, acepta: Boolean): Respuesta =
        llamar("responder_conexion", escribe = true) { configurarResponderConexion(id, acepta, this) }

    /** [quitarConexion]'s parameter block (StringDispatcher's case 10). */
    @JvmStatic
    fun configurarQuitarConexion(id: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { put("p_user", id.lowercase()) }

    /** `quitar_conexion`: deshace la conexión con esa persona. */
    suspend fun quitarConexion(id: String): Respuesta =
        llamar("quitar_conexion", escribe = true) { configurarQuitarConexion(id, this) }

    /** [recordar]'s parameter block (StringDispatcher's case 13). */
    @JvmStatic
    fun configurarRecordar(invitado: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { put("p_referred", invitado.lowercase()) }

    /** `recordar_a_mi_invitado`: recordatorio para tu invitado. */
    suspend fun recordar(invitado: String): Respuesta =
        llamar("recordar_a_mi_invitado", escribe = true) { configurarRecordar(invitado, this) }

    /** `mi_red_breve`: la red en versión breve. */
    suspend fun miRedBreve(): Respuesta = llamar("mi_red_breve")

    /** `mi_red`: la red completa. */
    suspend fun miRed(): Respuesta = llamar("mi_red")

    /** [conocidosEnComun]'s parameter block (StringDispatcher's case 9). */
    @JvmStatic
    fun configurarConocidosEnComun(id: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { put("p_user", id.lowercase()) }

    /** `conocidos_en_comun`: las personas conectadas con ambos. */
    suspend fun conocidosEnComun(id: String): Respuesta =
        llamar("conocidos_en_comun") { configurarConocidosEnComun(id, this) }

    /** [conexionCon]'s parameter block (StringDispatcher's case 12). */
    @JvmStatic
    fun configurarConexionCon(id: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { put("p_user", id.lowercase()) }

    /** `conexion_con`: el estado de la conexión con una persona concreta. */
    suspend fun conexionCon(id: String): Respuesta =
        llamar("conexion_con") { configurarConexionCon(id, this) }

    /** `pedidos_de_conexion`: los pedidos de conexión pendientes. */
    suspend fun pedidosDeConexion(): Respuesta = llamar("pedidos_de_conexion")

    /** `mis_conexiones`: tu lista de conexiones. */
    suspend fun misConexiones(): Respuesta = llamar("mis_conexiones")

    /**
     * Acción sobre la conexión con una persona.
     *
     * Traduce la acción corta (`pedir`, `aceptar`, `rechazar`, `quitar`) a su
     * función; cualquier otra devuelve [Respuesta.Fallo].
     */
    suspend fun accion(accion: String, id: String): Respuesta = when (accion) {
        "pedir" -> pedirConexion(id)
        "aceptar" -> responderConexion(id, acepta = true)
        "rechazar" -> responderConexion(id, acepta = false)
        "quitar" -> quitarConexion(id)
        else -> Respuesta.Fallo(IllegalArgumentException(accion))
    }
}
