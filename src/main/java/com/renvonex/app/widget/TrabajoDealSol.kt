/*
 * Serializable record with a required id plus optional solicitud_id and superseded, both null when
 * their keys are absent.
 */
package com.renvonex.app.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrabajoDealSol(
    val id: String,
    @SerialName("solicitud_id") val solicitudId: String? = null,
    val superseded: Boolean? = null,
)
