/*
 * Holds one review row decoded with kotlinx.serialization, mapping snake_case JSON keys onto
 * camelCase properties.
 */
package com.renvonex.app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding requires id, reviewerId, reviewedId and rating; every other field may be absent and
 * then stays null.
 */
@Serializable
data class Review(
    val id: String,
    @SerialName("reviewer_id") val reviewerId: String,
    @SerialName("reviewed_id") val reviewedId: String,
    @SerialName("deal_id") val dealId: String? = null,
    @SerialName("solicitud_id") val solicitudId: String? = null,
    val rating: Int,
    val comment: String? = null,
    @SerialName("photo_urls") val photoUrls: List<String>? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
