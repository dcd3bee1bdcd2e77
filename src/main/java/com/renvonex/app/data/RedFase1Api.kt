package com.renvonex.app.data

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Acceso a datos de la RED DE CONFIANZA, Fase 1: conectarse y descubrir.
 *
 * Envoltorios delgados sobre los RPCs, por `RedDeConfianza.llamar`: sin lógica
 * de negocio, sin caché.
 */
object RedFase1Api {

    /** El id de usuario va en minúsculas como `p_user`. */
    private fun JsonObjectBuilder.usuario(id: String) = put("p_user", id.lowercase())

    // ── Descubrimiento dentro de la red ────────────────────────────────────────

    /** `novedades_de_tu_red` — lo nuevo de tu red. */
    suspend fun novedadesDeTuRed(limite: Int = 20) =
        RedDeConfianza.llamar("novedades_de_tu_red") { novedadesDeTuRedBlock(limite, this) }

    /** [novedadesDeTuRed]'s parameter block (ProgressStepAction's kind 0). */
    @JvmStatic
    fun novedadesDeTuRedBlock(limite: Int, b: JsonObjectBuilder) = b.run {
            // limite goes as given, with no range check here, so zero or negative values reach the
            // RPC unchanged.
            put("p_limite", limite)
        }

    /** `sugerencias_de_conexion` — a quién conviene conectar. */
    suspend fun sugerenciasDeConexion(limite: Int = 10) =
        RedDeConfianza.llamar("sugerencias_de_conexion") { sugerenciasDeConexionBlock(limite, this) }

    /** [sugerenciasDeConexion]'s parameter block (ProgressStepAction's kind 1). */
    @JvmStatic
    fun sugerenciasDeConexionBlock(limite: Int, b: JsonObjectBuilder) = b.run {
            put("p_limite", limite)
        }

    /** `mi_codigo_de_conexion` — tu código propio. */
    suspend fun miCodigoDeConexion() =
        RedDeConfianza.llamar("mi_codigo_de_conexion", true)

    // ── El puente: conectarse mediante alguien de confianza ────────────────────

    /** [conectarConCodigo]'s parameter block (StringDispatcher's case 15). */
    @JvmStatic
    fun conectarConCodigoBlock(codigo: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { put("p_codigo", codigo) }

    /** `conectar_con_codigo` — canjea el código de otro usuario. */
    suspend fun conectarConCodigo(codigo: String) =
        RedDeConfianza.llamar("conectar_con_codigo", true) { conectarConCodigoBlock(codigo, this) }

    /** [pedirConexionPorSugerencia]'s parameter block (StringDispatcher's case 14). */
    @JvmStatic
    fun pedirConexionPorSugerenciaBlock(userId: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
            // lowercase() in Kotlin ignores the device locale, so "AbC" is always sent as "abc".
            usuario(userId)
            // p_codigo is sent as an explicit JSON null, so the key is present even though a
            // suggestion carries no code.
            put("p_codigo", JsonNull)
            // The origin is the fixed string "sugerencia". conectarConCodigo sends no p_origen at
            // all.
            put("p_origen", "sugerencia")
        }

    /** `pedir_conexion` sobre una sugerencia — el pedido nace desde lo sugerido. */
    suspend fun pedirConexionPorSugerencia(userId: String) =
        RedDeConfianza.llamar("pedir_conexion", true) { pedirConexionPorSugerenciaBlock(userId, this) }

    /** [descartarSugerencia]'s parameter block (StringDispatcher's case 16). */
    @JvmStatic
    fun descartarSugerenciaBlock(userId: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { usuario(userId) }

    /** `descartar_sugerencia` — para que la tarjeta no vuelva a aparecer. */
    suspend fun descartarSugerencia(userId: String) = RedDeConfianza.llamar("descartar_sugerencia", true) { descartarSugerenciaBlock(userId, this) }

    // ── El modo persona ────────────────────────────────────────────────────────

    /** `conexiones_de_hoy_en_persona` — la agenda de conexiones de hoy. */
    suspend fun conexionesDeHoyEnPersona() =
        RedDeConfianza.llamar("conexiones_de_hoy_en_persona")

}
