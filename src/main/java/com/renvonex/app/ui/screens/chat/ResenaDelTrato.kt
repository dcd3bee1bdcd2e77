package com.renvonex.app.ui.screens.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A review of the deal as PapelDelTratoViewModel reads it from `reviews` (the columns
 * reviewer_id, reviewed_id, rating and comment).
 */
@Serializable
data class ResenaDelTrato(
    @SerialName("reviewer_id") val reviewerId: String,
    @SerialName("reviewed_id") val reviewedId: String,
    val rating: Int,
    val comment: String? = null,
)
