package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Qué pasó con tu pedido de tarjeta.
 *
 * `pedidoAt`/`resueltoAt` vienen en texto crudo del servidor: formatear
 * la fecha le toca a quien la pinta.
 */
@Serializable
data class PedidoDeTarjeta(
    val estado: String? = null,
    @SerialName("pedido_at") val pedidoAt: String? = null,
    @SerialName("resuelto_at") val resueltoAt: String? = null,
) {
    /**
     * Computed on each read from estado; a missing or unknown estado gives PUEDE_PEDIR.
     */
    val etapa: PedirPagosConTarjeta.Etapa
        get() = PedirPagosConTarjeta.etapaDe(estado)
}
