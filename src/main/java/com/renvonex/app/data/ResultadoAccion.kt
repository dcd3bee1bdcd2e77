package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Resultado de una acción: la llamada [rpc], si la fila sale ([filaSale])
 * y un [aviso] opcional.
 */
@Serializable
data class ResultadoAccion(
    val rpc: RpcLlamada,
    @SerialName("fila_sale") val filaSale: Boolean,
    val aviso: String? = null,
)
