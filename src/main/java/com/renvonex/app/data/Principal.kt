/*
 * Serializable record holding text and style strings plus a nullable action.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class Principal(
    val texto: String,
    val estilo: String,
    val accion: String?
)
