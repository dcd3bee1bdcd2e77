/*
 * Carries only a photo URL, read from the photo_url key, which decoding requires.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PortfolioRow(@SerialName("photo_url") val photoUrl: String)
