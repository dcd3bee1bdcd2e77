package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Respuesta del mandado de ONVO: el estado + `accionSiguiente` tal cual llega
 * (JSON crudo) y, si lo hay, el monto `cobrado`.
 */
@Serializable
data class RespuestaDeOnvoMandado(
    val ok: Boolean? = null,
    val aceptado: Boolean? = null,
    val estado: String? = null,
    @SerialName("accion_siguiente")
    val accionSiguiente: JsonElement? = null, // JSON crudo
    val cobrado: Int? = null
)
