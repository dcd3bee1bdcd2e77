package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A row of the provider's portfolio photos: id, public photo URL and optional caption. */
@Serializable
data class PortfolioPhoto(
    val id: String,
    @SerialName("photo_url") val photoUrl: String,
    val caption: String? = null,
)
