/*
 * Describes a rating still pending for a work, decoded with kotlinx.serialization from snake_case
 * keys.
 */
package com.renvonex.app.ui.screens.reviews

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only workId, kind and otherUserId are required; the other fields default to null when absent.
 */
@Serializable
data class PendingRating(
    @SerialName("work_id") val workId: String,
    val kind: String,
    @SerialName("other_user_id") val otherUserId: String,
    @SerialName("other_name") val otherName: String? = null,
    @SerialName("other_avatar_url") val otherAvatarUrl: String? = null,
    val title: String? = null,
    @SerialName("completed_at") val completedAt: String? = null,
)
