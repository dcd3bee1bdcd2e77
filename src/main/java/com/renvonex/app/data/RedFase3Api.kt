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

    /** `opciones_para_recomendar` — las opciones para recomendar a esa persona. */
    suspend fun opcionesParaRecomendar(userId: String) =
        RedDeConfianza.llamar("opciones_para_recomendar") { usuario(userId) }

    /** `cupo_de_recomendaciones` — el cupo de una categoría. */
    suspend fun cupoDeRecomendaciones(categoria: String) =
        RedDeConfianza.llamar("cupo_de_recomendaciones") { put("p_categoria", categoria) }

    /** `retirar_recomendacion` — retira una recomendación propia. */
    suspend fun retirarRecomendacion(id: String) = RedDeConfianza.llamar("retirar_recomendacion", true) {
        // The recommendation id is lowercased like user ids, so mixed-case input reaches the RPC
        // in one form.
        put("p_id", id.lowercase())
    }

    // ── La ficha ───────────────────────────────────────────────────────────────

    /** `recomendaciones_de` — las recomendaciones sobre esa persona. */
    suspend fun recomendacionesDe(userId: String) =
        RedDeConfianza.llamar("recomendaciones_de") { usuario(userId) }

    /** `tratos_con_tu_red` — los tratos de esa persona con tu red. */
    suspend fun tratosConTuRed(userId: String) =
        RedDeConfianza.llamar("tratos_con_tu_red") { usuario(userId) }

    /** `resenas_con_tu_red` — las reseñas de esa persona, en el contexto de tu red. */
    suspend fun resenasConTuRed(userId: String, limite: Int = 20) =
        RedDeConfianza.llamar("resenas_con_tu_red") {
            // limite defaults to 20 and is passed through unchecked, as in Fase 1. The user id
            // goes first through usuario(), which lowercases it.
            usuario(userId); put("p_limite", limite)
        }
}
