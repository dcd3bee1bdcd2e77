/*
 * Decodes a serialized row's "both_confirmed" key into bothConfirmed, which is false when the key
 * is absent.
 */
package com.renvonex.app.ui.screens.solicitudes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmRow(
    @SerialName("both_confirmed") val bothConfirmed: Boolean = false
)
