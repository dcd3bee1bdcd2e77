package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields default to null so JSON missing any of these keys still decodes.
 */
@Serializable
@SerialName("com.renvonex.app.data.SytetoRed.yaLoEntregue.Fila")
data class Fila(
    @SerialName("created_by") val creadoPor: String? = null,
    @SerialName("creator_confirmed_complete") val creador: Boolean? = null,
    @SerialName("other_confirmed_complete") val otro: Boolean? = null
)
