/*
 * Serializable record whose fields are all nullable and default to null, so kotlinx decoding
 * accepts JSON that omits any of them.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key firmado_at is read into and written from firmadoAt.
 */
@Serializable
data class TratoDelMandado(
    val id: String? = null,
    val status: String? = null,
    val precio: Int? = null,
    @SerialName("firmado_at") val firmadoAt: String? = null
)
