package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

/**
 * Una llamada al servidor desempaquetada: el NOMBRE de la función, el cuerpo
 * con el que se la llama y si la función ESCRIBE.
 */
data class LlamadaRpc(
    val rpc: String,
    val params: JsonObject,
    val escribe: Boolean = false,
)
