/*
 * Holds a reviewer's id plus an optional name and avatar URL, read from the JSON keys full_name
 * and avatar_url; absent values become null.
 */
package com.renvonex.app.ui.screens.reviews

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ReviewerSnippet(
    val id: String,
    @SerialName("full_name") val fullName: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
)
