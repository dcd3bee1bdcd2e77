/*
 * Serializable record of one wallet movement; the user_id and created_at JSON keys map to
 * camelCase properties, and description and createdAt may be absent.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletTransaction(
    val id: String,
    @SerialName("user_id") val userId: String,
    val amount: Int,
    val type: String,
    val description: String? = null,
    @SerialName("created_at") val createdAt: String? = null
)
