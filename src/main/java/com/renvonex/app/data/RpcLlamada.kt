/*
 * Names an RPC call and carries its JSON-object arguments; ResultadoDelToque holds it as an
 * optional rpc field.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class RpcLlamada(
    val nombre: String,
    val args: JsonObject
)
