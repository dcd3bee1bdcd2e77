/*
 * Carries an rpc string, a list of user strings and one text, serialized under the keys rpc,
 * p_users and p_texto.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RpcLlamadaBienvenida(
    val rpc: String,
    @SerialName("p_users") val pUsers: List<String>,
    @SerialName("p_texto") val pTexto: String,
)
