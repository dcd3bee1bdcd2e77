package com.renvonex.app.data.model

import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.ZoneOffset

/**
 * Uses the UTC offset, so the ISO text ends in "Z" instead of a local offset.
 */
internal fun nowIso(): String = OffsetDateTime.now(ZoneOffset.UTC).toString()

/**
 * A row of `services`, with the provider's public data the lists fill in
 * (providerName, providerAvatar, providerRating and the profile badges).
 *
 * Written from its callers (home, favourites, profile, chat and service-detail screens): the
 * fields they read, set or copy.
 */
@Serializable
data class Service(
    val id: String,
    @SerialName("provider_id") val providerId: String,
    val title: String,
    val description: String? = null,
    val category: String? = null,
    val canton: String? = null,
    @SerialName("is_active") val isActive: Boolean = true,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("price_from") val priceFrom: Int? = null,
    @SerialName("provider_name") val providerName: String? = null,
    @SerialName("provider_avatar") val providerAvatar: String? = null,
    @SerialName("provider_rating") val providerRating: Double? = null,
    @SerialName("is_id_verified") val isIdVerified: Boolean? = null,
    @SerialName("is_top_rated") val isTopRated: Boolean? = null,
    @SerialName("phone_verified") val phoneVerified: Boolean? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("featured_until") val featuredUntil: String? = null,
) {
    /** Featured while featuredUntil is after now, as Solicitud.isFeatured (viewmodel.SortKeyComparator orders by it). */
    val isFeatured: Boolean get() = featuredUntil?.let { it > nowIso() } ?: false
}
