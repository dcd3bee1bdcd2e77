package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Fila con el id de solicitud, si fue reemplazada y su estado. */
@Serializable
data class DRow(
    @SerialName("solicitud_id") val solicitudId: String? = null,
    val superseded: Boolean? = null,
    val status: String? = null,
)
