/*
 * Decodes sinpe_number as a nullable string, which stays null when the key is absent.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SinpeRow(
    @SerialName("sinpe_number") val sinpeNumber: String? = null,
)
