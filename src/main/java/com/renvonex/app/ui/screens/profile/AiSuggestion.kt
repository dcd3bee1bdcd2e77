/*
 * Serializable suggestion that requires title, description and category; priceFrom may be omitted,
 * and is then null.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.Serializable

@Serializable
data class AiSuggestion(
    val title: String,
    val description: String,
    val category: String,
    val priceFrom: Int? = null,
)
