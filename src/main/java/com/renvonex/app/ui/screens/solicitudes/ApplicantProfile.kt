package com.renvonex.app.ui.screens.solicitudes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snippet mínimo del perfil del postulante (nombre, avatar, rating).
 */
@Serializable
data class ApplicantProfile(
    val id: String,
    @SerialName("full_name") val fullName: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    val rating: Double? = null,
)
