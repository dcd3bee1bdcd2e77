package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Resultado de sumar: la llamada rpc, si sigue el botón, y textos opcionales. */
@Serializable
data class ResultadoDeSumarlo(
    val rpc: RpcLlamada,
    @SerialName("boton_sigue") val botonSigue: Boolean,
    val confirmacion: String? = null,
    val aviso: String? = null,
)
