/*
 * Models a portfolio photo with a required id and photo_url and an optional caption.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OwnPortfolioRow(
    val id: String, @SerialName("photo_url") val photoUrl: String, val caption: String? = null,
)
