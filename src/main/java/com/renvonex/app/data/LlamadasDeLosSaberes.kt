package com.renvonex.app.data

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * **La casa y la calle.**
 *
 * Las llamadas de los saberes del barrio y de la calle.
 */
object LlamadasDeLosSaberes {

    // Nombres de las llamadas.
    const val APARECER_EN_LA_CALLE = "aparecer_en_la_calle"
    /**
     * These names match the literals the functions below send, but the functions don't read these
     * constants. Renaming a constant leaves the calls unchanged, so both places must change
     * together.
     */
    const val CALLE = "barrio_calle"
    const val INVITAR_A_UN_HUECO = "invitar_a_llenar_un_hueco"
    const val LO_DE_MI_BARRIO = "lo_de_mi_barrio"
    const val LO_QUE_FALTA = "barrio_lo_que_falta"
    const val MARCAR_LEIDO_EL_TABLERO = "marcar_leido_el_tablero"
    const val NOVEDADES = "barrio_novedades"
    const val PARA_VOS = "barrio_para_vos"
    const val PONER_EN_LA_CALLE = "poner_en_la_calle"
    const val SABER = "barrio_saber"
    const val SABERES = "barrio_saberes"

    /** Llamado: aparecer o no en la calle; sin valor no se manda el parámetro. */
    fun aparecerEnLaCalle(si: Boolean?): LlamadaRpc = LlamadaRpc("aparecer_en_la_calle", buildJsonObject { if (si != null) put("p_si", si) }, true)
    /** Llamado: la calle de un barrio, desde una posición. */
    fun calle(barrio: String, desde: Int): LlamadaRpc = LlamadaRpc("barrio_calle", buildJsonObject { put("p_barrio", barrio.lowercase()); put("p_desde", desde) })
    /** Llamado: invitar a llenar un hueco de una categoría en un barrio. */
    fun invitarAUnHueco(barrio: String, categoria: String): LlamadaRpc = LlamadaRpc("invitar_a_llenar_un_hueco", buildJsonObject { put("p_barrio", barrio.lowercase()); put("p_categoria", categoria) }, true)
    /** Llamado: lo de mi barrio para las solicitudes y los servicios dados, todos en minúsculas. */
    fun loDeMiBarrio(solicitudes: List<String>, servicios: List<String>): LlamadaRpc = LlamadaRpc("lo_de_mi_barrio", buildJsonObject {
        // Every entry is lowercased and the order kept: ["AB", "cd"] becomes ["ab", "cd"]. An
        // empty list still sends p_solicitudes as an empty array; the key is never dropped.
        put("p_solicitudes", JsonArray(solicitudes.map { JsonPrimitive(it.lowercase()) }))
        // The same rule applies to p_servicios: it is sent even when empty, with each entry
        // lowercased.
        put("p_servicios", JsonArray(servicios.map { JsonPrimitive(it.lowercase()) }))
    })
    /** Llamado: lo que falta en un barrio. */
    fun loQueFalta(barrio: String): LlamadaRpc = LlamadaRpc("barrio_lo_que_falta", buildJsonObject { put("p_barrio", barrio.lowercase()) })
    /** Llamado: las novedades del barrio. */
    fun novedades(): LlamadaRpc = LlamadaRpc("barrio_novedades", JsonObject(emptyMap()))
    /** Llamado: lo del barrio para mí. */
    fun paraVos(barrio: String): LlamadaRpc = LlamadaRpc("barrio_para_vos", buildJsonObject { put("p_barrio", barrio.lowercase()) })
    /** Llamado: el saber de una categoría en un barrio. */
    fun saber(barrio: String, categoria: String): LlamadaRpc = LlamadaRpc("barrio_saber", buildJsonObject { put("p_barrio", barrio.lowercase()); put("p_categoria", categoria) })
    /** Llamado: los saberes de un barrio. */
    fun saberes(barrio: String): LlamadaRpc = LlamadaRpc("barrio_saberes", buildJsonObject { put("p_barrio", barrio.lowercase()) })
}
