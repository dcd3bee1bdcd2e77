/*
 * Decodes a both_confirmed flag, which reads false when the key is absent.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PagoRow(
    @SerialName("both_confirmed") val bothConfirmed: Boolean = false,
)
