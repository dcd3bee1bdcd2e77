/*
 * Serializable home card where only visible is required, every other field has a default, and
 * userId reads the user_id key.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TarjetaDelInicio(
    val visible: Boolean,
    val tipo: String? = null,
    val titulo: String? = null,
    @SerialName("user_id") val userId: String? = null,
    val fila: FilaSugerencia? = null,
    val boton: BotonVerificar? = null,
    val cerrar: Boolean = false,
) {
    companion object {
        /**
         * Shared hidden card that keeps every default.
         */
        val NADA = TarjetaDelInicio(visible = false)
    }
}
