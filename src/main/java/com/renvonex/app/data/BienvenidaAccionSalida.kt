package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Resultado de una acción de bienvenida: si el botón queda habilitado y, opcionalmente, una
 * llamada, un cierre, una recarga o un aviso.
 */
@Serializable
data class BienvenidaAccionSalida(
    @SerialName("boton_habilitado") val botonHabilitado: Boolean,
    val llamada: RpcLlamadaBienvenida? = null,
    val cierra: Boolean = false,
    val recarga: Boolean = false,
    val aviso: String? = null,
)
