package com.renvonex.app.data

import kotlinx.serialization.json.put

/**
 * RPCs de "recomendar al cierre" via la red de confianza.
 */
object RecomendarAlCierreApi {

    /** [oferta]'s parameter block (StringDispatcher's case 4). */
    @JvmStatic
    fun llenarOferta(trato: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
            // The deal id is lowercased before sending, here and in recomendar.
            put("p_deal", trato.lowercase())
        }

    suspend fun oferta(trato: String) =
        RedDeConfianza.llamar("oferta_recomendar_al_cierre") { llenarOferta(trato, this) }

    suspend fun recomendar(trato: String, texto: String) =
        RedDeConfianza.llamar("recomendar_al_cierre", true) { llenarRecomendar(trato, texto, this) }

    /** [recomendar]'s parameter block (StringPairDispatcher's case 4). */
    @JvmStatic
    fun llenarRecomendar(trato: String, texto: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
            put("p_deal", trato.lowercase())
            put("p_texto", texto)
        }
}
