package com.renvonex.app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only solicitud_id and client_id are required when decoding; any other missing field takes its
 * default, an empty title or null.
 */
@Serializable
data class SolicitudMatch(
    @SerialName("solicitud_id") val solicitudId: String,
    val title: String = "",
    val description: String? = null,
    val category: String? = null,
    val canton: String? = null,
    val budget: Int? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("client_id") val clientId: String,
    @SerialName("client_name") val clientName: String? = null,
    val score: Double? = null,
    @SerialName("match_reason") val matchReason: String? = null,
    // The columns the "para vos" card (app.ui.matching.MatchCard) reads besides the ones above: the
    // provider's own service that matched, the distance and whether the request is closed.
    @SerialName("user_service_name") val userServiceName: String = "",
    @SerialName("meters_away") val metersAway: Int? = null,
    @SerialName("is_closed") val isClosed: Boolean = false,
    val why: String = "",
) {
    /** The card's names for the client's name, the request's text and the match reason. */
    val buyer: String get() = clientName ?: ""
    val text: String get() = description ?: title
    val reason: String get() = matchReason ?: ""
}
