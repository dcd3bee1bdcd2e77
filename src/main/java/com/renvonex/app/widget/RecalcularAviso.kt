/*
 * Serializable record of a type plus createdAt, read and written under the key created_at.
 */
package com.renvonex.app.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecalcularAviso(
    val type: String,
    @SerialName("created_at") val createdAt: String,
)
