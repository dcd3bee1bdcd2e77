package com.renvonex.app.data

import io.github.jan.supabase.exceptions.RestException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * Verificación de identidad — Didit, por la función `kyc-create-session`.
 */
object VerificacionDidit {
    const val PAUSADA = "La verificación de identidad está pausada un momento. " +
        "No es tu cuenta: probá de nuevo más tarde."

    enum class Modo { PREGUNTANDO, MANUAL, DIDIT, YA_VERIFICADO, CONFIRMAR }

    sealed interface Sesion {
        /** Hay que abrir este link (Didit). */
        data class Abrir(val url: String) : Sesion
        /** La verificación está apagada (`off`). */
        data object Pausada : Sesion
        /** Ya estaba verificado: no hay nada que hacer acá. */
        data object YaVerificado : Sesion
        /** Tope alcanzado (`tope` o un 429): esperar un rato. */
        data object EsperarUnRato : Sesion
        /** Cualquier otro caso: el camino manual. */
        data object IrAlManual : Sesion
    }

    /**
     * El modo según la respuesta de `kyc-create-session`. Con `mode` en `didit`, un `confirmar`
     * `true` (no como texto) pide confirmar.
     */
    fun modoDeRespuesta(texto: String): Modo {
        // A body that is not valid JSON or not an object falls back to MANUAL instead of throwing.
        val body = runCatching { Json.parseToJsonElement(texto).jsonObject }.getOrNull() ?: return Modo.MANUAL
        return when ((body["mode"] as? JsonPrimitive)?.content) {
            "didit" -> {
                val confirmar = body["confirmar"] as? JsonPrimitive
                // Only a JSON boolean true asks for confirmation. The string "true", false or a
                // missing field stays DIDIT.
                if (confirmar != null && !confirmar.isString && confirmar.content == "true") Modo.CONFIRMAR else Modo.DIDIT
            }
            "ya_verificado" -> Modo.YA_VERIFICADO
            else -> Modo.MANUAL // ante la duda, manual
        }
    }

    /** El `mode` de la respuesta, o null si no se puede leer. */
    private fun modoDe(texto: String): String? =
        runCatching { (Json.parseToJsonElement(texto).jsonObject["mode"] as? JsonPrimitive)?.content }.getOrNull()

    /** El modo con que se vuelve a la pantalla de verificación: el que da `kyc-create-session`. */
    suspend fun modoAlVolver(): Modo? = preguntarModo()

    /** Si se acaba de enviar la verificación. Solo vive en memoria. */
    val recienEnviada = MutableStateFlow(false)

    /**
     * Pide la sesión con `callback_nativo`. Un 429 lleva a [Sesion.EsperarUnRato]; cualquier otro
     * fallo, a [Sesion.IrAlManual].
     */
    suspend fun pedirSesion(): Sesion = try {
        // Renueva la sesión antes de llamar a la función.
        SessionReconciler.ensureFresh()
        val response = invokeEdge("kyc-create-session") { configurarSesionNativa(this) }
        val text = response.bodyAsText()
        // The url counts only as a JSON string. With mode didit, a missing or non-string url leads
        // to IrAlManual.
        val url = (runCatching { Json.parseToJsonElement(text).jsonObject }.getOrNull()
            ?.get("url") as? JsonPrimitive)?.takeIf { it.isString }?.content
        // modoDe parses the body again. An unreadable mode also ends in IrAlManual.
        when (modoDe(text)) {
            "ya_verificado" -> Sesion.YaVerificado
            "off" -> Sesion.Pausada
            "tope" -> Sesion.EsperarUnRato
            "didit" -> url?.let { Sesion.Abrir(it) } ?: Sesion.IrAlManual
            else -> Sesion.IrAlManual
        }
    } catch (ex: RestException) {
        // Only a 429 means waiting. Any other REST status takes the manual path.
        if (ex.statusCode == 429) Sesion.EsperarUnRato else Sesion.IrAlManual
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        Sesion.IrAlManual
    }

    /**
     * Solo para saber el modo de entrada (`solo_modo: true`). Si algo falla → MANUAL.
     */
    suspend fun preguntarModo(): Modo = try {
        // Renueva la sesión antes de llamar a la función.
        SessionReconciler.ensureFresh()
        // This call asks only for the mode. Here every failure, including a 429, yields MANUAL
        // rather than a wait.
        val response = invokeEdge("kyc-create-session") { configurarSoloModo(this) }
        modoDeRespuesta(response.bodyAsText())
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        Modo.MANUAL
    }

    /** [pedirSesion]'s edge body (MiscDispatcher's case 15). */
    @JvmStatic
    fun configurarSesionNativa(b: kotlinx.serialization.json.JsonObjectBuilder) = b.put("callback_nativo", true)

    /** [preguntarModo]'s edge body (MiscDispatcher's case 16). */
    @JvmStatic
    fun configurarSoloModo(b: kotlinx.serialization.json.JsonObjectBuilder) = b.put("solo_modo", true)
}
