/*
 * Holds an optional phone and an optional number, both null when their keys are absent; the second
 * is serialized under the key sinpe_number.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactInfo(
    val phone: String? = null,
    @SerialName("sinpe_number") val sinpeNumber: String? = null,
)
