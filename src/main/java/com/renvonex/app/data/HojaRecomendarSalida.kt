/*
 * Holds a decoded JSON payload for a sheet, with its chip lists, cupo and button carried as nested
 * serializable types and three snake_case keys mapped through SerialName.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only visible has no default, so JSON lacking it fails to decode, while any other absent key
 * becomes null.
 */
@Serializable
data class HojaRecomendarSalida(
    val visible: Boolean,
    val titulo: String? = null,
    val subtitulo: String? = null,
    @SerialName("pregunta_oficio") val preguntaOficio: String? = null,
    val oficios: List<OficioChip>? = null,
    val cupo: CupoDeLaHoja? = null,
    @SerialName("pregunta_como") val preguntaComo: String? = null,
    val como: List<ComoChip>? = null,
    @SerialName("pregunta_porque") val preguntaPorque: String? = null,
    val nota: String? = null,
    val boton: BotonDeLaHoja? = null,
    val aviso: String? = null,
)
