/*
 * Holds deal_id and solicitud_id from a row; absent keys decode to null strings.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyReviewRow(
    @SerialName("deal_id") val dealId: String? = null,
    @SerialName("solicitud_id") val solicitudId: String? = null,
)
