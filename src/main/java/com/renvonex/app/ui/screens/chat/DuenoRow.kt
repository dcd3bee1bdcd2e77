/*
 * Maps the serialized key provider_id to providerId, defaulting to an empty string when missing.
 */
package com.renvonex.app.ui.screens.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DuenoRow(@SerialName("provider_id") val providerId: String = "")
