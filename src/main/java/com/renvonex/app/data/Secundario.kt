package com.renvonex.app.data

import kotlinx.serialization.Serializable

/** The secondary button of a connection ([BotonDeConexion]): its text and the action it sends. */
@Serializable
data class Secundario(
    val texto: String,
    val accion: String,
)
