/*
 * Serializable label text paired with an action kept as a plain string.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class BotonVerificar(
    val texto: String,
    val accion: String,
)
