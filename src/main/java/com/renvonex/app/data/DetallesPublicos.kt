package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so any absent key still decodes.
 */
@Serializable
data class DetallesPublicos(
    val tope: Int? = null,
    @SerialName("si_no_hay") val siNoHay: String? = null,
    @SerialName("foto_url") val fotoUrl: String? = null,
    val tamano: String? = null,
    @SerialName("hora_limite") val horaLimite: String? = null,
    @SerialName("que_llevar") val queLlevar: String? = null,
    @SerialName("antes_de") val antesDe: String? = null
)
