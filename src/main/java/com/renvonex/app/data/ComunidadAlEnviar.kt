/*
 * Serializable request data: an rpc name plus zone, optional user and reason, written under
 * p_-prefixed JSON keys.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ComunidadAlEnviar(
    val rpc: String,
    @SerialName("p_zona_id") val pZonaId: String,
    @SerialName("p_user") val pUser: String? = null,
    @SerialName("p_motivo") val pMotivo: String,
)
