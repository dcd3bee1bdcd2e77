/*
 * A serializable record whose fields are all nullable and default to null, so any key may be
 * missing.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Two properties are read and written under snake_case keys; the others keep their property names.
 */
@Serializable
data class AtajoSalida(
    @SerialName("boton_habilitado") val botonHabilitado: Boolean? = null,
    val llamada: RpcLlamadaAtajo? = null,
    @SerialName("responder_con") val responderCon: String? = null,
    val cierra: Boolean? = null,
    val aviso: String? = null,
)
