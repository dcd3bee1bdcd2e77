package com.renvonex.app.data

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Red de Confianza · Fase 3: LA RECOMENDACIÓN.
 *
 * Envoltorios delgados sobre los RPCs, solo por `RedDeConfianza`.
 */
object RedFase3Api {

    /** El id de usuario va en minúsculas como `p_user`. */
    private fun JsonObjectBuilder.usuario(id: String) = put("p_user", id.lowercase())

    // ── Recomendaciones dadas ──────────────────────────────────────────────────

    /** `mis_recomendaciones` — las tuyas. */
    suspend fun misRecomendaciones() = RedDeConfianza.llamar("mis_recomendaciones")

    /** `recomendar` — deja una recomendación sobre otra persona. */
    suspend fun recomendar(userId: String, categoria: String, como: String, texto: String) =
        RedDeConfianza.llamar("recomendar", true) { recomendarBlock(userId, categoria, como, texto, this) }

    /** [recomendar]'s parameter block (ApiCallDispatcher's other case). */
    @JvmStatic
    fun recomendarBlock(userId: String, categoria: String, como: String, texto: String, b: JsonObjectBuilder) = b.run {
            // Only the user id is lowercased. categoria, como and texto are sent exactly as
            // passed, including empty strings.
            usuario(userId); put("p_categoria", categoria); put("p_como", como); put("p_texto", texto)
        }

    /** [opcionesParaRecomendar]'s parameter block (StringDispatcher's case 22). */
    @JvmStatic
    fun opcionesParaRecomendarBlock(userId: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { usuario(userId) }

    /** `opciones_para_recomendar` — las opciones para recomendar a esa persona. */
    suspend fun opcionesParaRecomendar(userId: String) =
        RedDeConfianza.llamar("opciones_para_recomendar") { opcionesParaRecomendarBlock(userId, this) }

    /** [cupoDeRecomendaciones]'s parameter block (StringDispatcher's case 26). */
    @JvmStatic
    fun cupoDeRecomendacionesBlock(categoria: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { put("p_categoria", categoria) }

    /** `cupo_de_recomendaciones` — el cupo de una categoría. */
    suspend fun cupoDeRecomendaciones(categoria: String) =
        RedDeConfianza.llamar("cupo_de_recomendaciones") { cupoDeRecomendacionesBlock(categoria, this) }

    /** [retirarRecomendacion]'s parameter block (StringDispatcher's case 24). */
    @JvmStatic
    fun retirarRecomendacionBlock(id: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
        // The recommendation id is lowercased like user ids, so mixed-case input reaches the RPC
        // in one form.
        put("p_id", id.lowercase())
    }

    /** `retirar_recomendacion` — retira una recomendación propia. */
    suspend fun retirarRecomendacion(id: String) = RedDeConfianza.llamar("retirar_recomendacion", true) { retirarRecomendacionBlock(id, this) }

    // ── La ficha ───────────────────────────────────────────────────────────────

    /** [recomendacionesDe]'s parameter block (StringDispatcher's case 23). */
    @JvmStatic
    fun recomendacionesDeBlock(userId: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { usuario(userId) }

    /** `recomendaciones_de` — las recomendaciones sobre esa persona. */
    suspend fun recomendacionesDe(userId: String) =
        RedDeConfianza.llamar("recomendaciones_de") { recomendacionesDeBlock(userId, this) }

    /** [tratosConTuRed]'s parameter block (StringDispatcher's case 25). */
    @JvmStatic
    fun tratosConTuRedBlock(userId: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { usuario(userId) }

    /** `tratos_con_tu_red` — los tratos de esa persona con tu red. */
    suspend fun tratosConTuRed(userId: String) =
        RedDeConfianza.llamar("tratos_con_tu_red") { tratosConTuRedBlock(userId, this) }

    /** `resenas_con_tu_red` — las reseñas de esa persona, en el contexto de tu red. */
    suspend fun resenasConTuRed(userId: String, limite: Int = 20) =
        RedDeConfianza.llamar("resenas_con_tu_red") { resenasConTuRedBlock(userId, limite, this) }

    /** [resenasConTuRed]'s parameter block (SemanticsAction's kind 0). */
    @JvmStatic
    fun resenasConTuRedBlock(userId: String, limite: Int, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
            // limite defaults to 20 and is passed through unchecked, as in Fase 1. The user id
            // goes first through usuario(), which lowercases it.
            usuario(userId); put("p_limite", limite)
        }
}
