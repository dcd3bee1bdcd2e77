/*
 * Holds one service match as a kotlinx.serialization data class, mapping snake_case JSON keys to
 * Kotlin properties through @SerialName.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.c_2

/**
 * Decoding requires only id, title, category and provider_id; any other absent key takes its
 * default, which is null for most fields and 0.0 for score.
 */
@Serializable
data class AIServiceMatch(
    val id: String,
    val title: String,
    val category: String,
    @SerialName("price_from") val priceFrom: Int? = null,
    @SerialName("provider_id") val providerId: String,
    @SerialName("provider_name") val providerName: String? = null,
    @SerialName("provider_avatar") val providerAvatar: String? = null,
    @SerialName("provider_rating") val providerRating: Double? = null,
    val score: Double = 0.0,
    @SerialName("match_reason") val matchReason: String? = null,
    @SerialName("recibe_trabajos") val recibeTrabajos: Boolean? = null,
    @SerialName("de_tu_red") val deTuRed: String? = null,
    @SerialName("de_tu_red_por") val deTuRedPor: c_2? = null
)
