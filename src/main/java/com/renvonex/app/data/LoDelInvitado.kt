package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * La tarjeta del invitado y su `linea_verificar`.
 */
@Serializable
data class LoDelInvitado(
    val tarjeta: Tarjeta?,
    @SerialName("linea_verificar") val lineaVerificar: String?,
)
