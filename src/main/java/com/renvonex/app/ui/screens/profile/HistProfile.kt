/*
 * Decodes a profile where id is required and full_name defaults to null.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HistProfile(
    val id: String,
    @SerialName("full_name") val fullName: String? = null,
)
