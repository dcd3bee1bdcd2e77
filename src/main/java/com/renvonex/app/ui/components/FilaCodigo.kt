package com.renvonex.app.ui.components

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fila con el código de referido, leído de la columna `referral_code`.
 */
@Serializable
internal data class FilaCodigo(
    @SerialName("referral_code") val code: String? = null,
)
