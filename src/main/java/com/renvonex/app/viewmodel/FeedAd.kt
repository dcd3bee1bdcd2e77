package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One row of `feed_ads` (FeedAdsLoader): its slot in the feed, whether it shows, and where a tap goes. */
@Serializable
data class FeedAd(
    val position: Int = 0,
    @SerialName("is_active") val isActive: Boolean = false,
    @SerialName("link_url") val linkUrl: String? = null,
)
