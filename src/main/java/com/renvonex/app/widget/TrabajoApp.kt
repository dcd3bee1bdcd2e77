/*
 * Serializable record with an optional solicitud_id that decodes to null when the key is absent.
 */
package com.renvonex.app.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrabajoApp(
    @SerialName("solicitud_id") val solicitudId: String? = null,
)
