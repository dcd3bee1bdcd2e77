package com.renvonex.app.ui.screens.red

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Cara del embajador: su nombre y su foto, los dos opcionales.
class CaraDelEmbajador {
    /**
     * Both fields default to null, so JSON lacking either key still decodes.
     */
    @Serializable
    data class Cara(
        @SerialName("full_name") val nombre: String? = null,
        @SerialName("avatar_url") val foto: String? = null,
    )
}
