package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Salida de un chat: tarjeta de presentación opcional y el sub del encabezado.
 */
@Serializable
data class ChatSalida(
    val tarjeta: TarjetaDePresentacionSalida? = null,

    @SerialName("encabezado_sub") val encabezadoSub: String? = null,
)
