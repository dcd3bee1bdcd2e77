/*
 * Carries a title, description and category, each required when decoded.
 */
package com.renvonex.app.ui.screens.solicitudes

import kotlinx.serialization.Serializable

@Serializable
data class SolicitudAiSuggestion(
    val title: String,
    val description: String,
    val category: String,
)
