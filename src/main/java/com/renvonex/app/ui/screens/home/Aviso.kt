/*
 * Decodes a record holding a notification flag, a role and an ID-verification flag.
 */
package com.renvonex.app.ui.screens.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to the null defaults.
 */
@Serializable
@SerialName("com.renvonex.app.ui.screens.home.cargarIdentidadDelHome.<anonymous>.Aviso")
data class Aviso(
    @SerialName("notify_solicitudes") val notifySolicitudes: Boolean? = null,
    val role: String? = null,
    @SerialName("is_id_verified") val isIdVerified: Boolean? = null,
)
