package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * Resultado de un toque: la llamada RPC a hacer, la memoria de empujones,
 * un aviso para mostrar y el nombre de lo que se debe abrir. Todo es opcional.
 */
@Serializable
data class ResultadoDelToque(
    val rpc: RpcLlamada? = null,
    val memoria: MemoriaDeEmpujones? = null,
    val aviso: String? = null,
    val abre: String? = null
)
