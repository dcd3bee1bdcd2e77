/*
 * Carries an rpc string plus three string parameters, serialized under the keys rpc, p_user,
 * p_texto and p_tipo.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RpcLlamadaAtajo(
    val rpc: String,
    @SerialName("p_user") val pUser: String,
    @SerialName("p_texto") val pTexto: String,
    @SerialName("p_tipo") val pTipo: String,
)
