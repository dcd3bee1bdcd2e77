/*
 * Decodes a record's full_name key into fullName, which stays null when the key is missing.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class N(
    @SerialName("full_name") val fullName: String? = null,
)
