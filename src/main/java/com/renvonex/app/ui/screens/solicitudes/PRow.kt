/*
 * Decodes a row with a required id; "is_premium" maps to isPremium, which is null when absent.
 */
package com.renvonex.app.ui.screens.solicitudes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PRow(
    val id: String,
    @SerialName("is_premium") val isPremium: Boolean? = null
)
