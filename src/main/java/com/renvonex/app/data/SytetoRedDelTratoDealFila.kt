/*
 * Holds one decoded row with only solicitudId, read from key solicitud_id, null when absent.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.renvonex.app.data.SytetoRed.delTrato.DealFila")
data class SytetoRedDelTratoDealFila(
    @SerialName("solicitud_id")
    val solicitudId: String? = null,
)
