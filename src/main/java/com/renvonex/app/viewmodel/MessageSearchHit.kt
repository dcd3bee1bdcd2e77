/*
 * Holds one message search result decoded with kotlinx.serialization; the SerialName annotations
 * map the snake_case JSON keys to these properties.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The service, solicitud and timestamp fields default to null, so records without those keys still
 * decode.
 */
@Serializable
data class MessageSearchHit(
    val id: String,
    @SerialName("sender_id")    val senderId: String,
    @SerialName("other_user_id") val otherUserId: String,
    val content: String,
    @SerialName("service_id")   val serviceId: String? = null,
    @SerialName("solicitud_id") val solicitudId: String? = null,
    @SerialName("created_at")   val createdAt: String? = null
)
