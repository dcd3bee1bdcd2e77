/*
 * Models a recommended-profile payload for kotlinx.serialization, while renglones never leaves
 * memory.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only visible is required when decoding, and omitted fields fall back to null or empty lists.
 */
@Serializable
data class PerfilRecomendadoSalida(
    val visible: Boolean,
    val titulo: String? = null,
    val tarjetas: List<TarjetaRecomendacionSalida> = emptyList(),
    val pie: String? = null,
    @SerialName("boton_recomendar") val botonRecomendar: String? = null,
    /* Solo en memoria: no entra en la serialización. */
    @Transient val renglones: List<RenglonSinTexto> = emptyList()
)
