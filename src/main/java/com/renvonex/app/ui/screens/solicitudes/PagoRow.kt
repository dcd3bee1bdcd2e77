/*
 * Maps the "both_confirmed" key to bothConfirmed, with false used whenever the serialized input
 * lacks that key.
 */
package com.renvonex.app.ui.screens.solicitudes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PagoRow(
    @SerialName("both_confirmed") val bothConfirmed: Boolean = false
)
