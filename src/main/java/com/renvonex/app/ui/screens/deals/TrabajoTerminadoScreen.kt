package com.renvonex.app.ui.screens.deals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Pantalla de trabajo terminado; los perfiles y reseñas se leen como
 * modelos locales de la pantalla (the screen itself: TrabajoTerminadoRoute.kt).
 */
// The screen's rows, out of the function so that the restored callers (DealDetailContent2, DealsLambda, chat's
// ChatScreenLambda9) can name them, by their compiled names too.
// fullName and avatarUrl default to null, so rows missing those keys still decode.
@Serializable
data class Perfil(
    val id: String,
    @SerialName("full_name") val fullName: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
)

typealias `TrabajoTerminadoScreenKt$TrabajoTerminadoScreen$Perfil` = Perfil

// reviewerId and rating have no default and must be present; only comment may be absent.
@Serializable
data class Resena(
    @SerialName("reviewer_id") val reviewerId: String,
    val rating: Int,
    val comment: String? = null,
)

typealias `TrabajoTerminadoScreenKt$TrabajoTerminadoScreen$Resena` = Resena
