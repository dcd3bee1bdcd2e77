/*
 * Decodes one member's profile row with kotlinx.serialization.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Name and avatar default to null when their fields are absent.
 */
@Serializable
internal data class MemberProfileRow(
    val id: String,
    @SerialName("full_name") val fullName: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null
)
