/*
 * Serializable pair of optional service_id and solicitud_id fields; a missing key decodes to null.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TopicoPadre(
    @SerialName("service_id") val serviceId: String? = null,
    @SerialName("solicitud_id") val solicitudId: String? = null
)
