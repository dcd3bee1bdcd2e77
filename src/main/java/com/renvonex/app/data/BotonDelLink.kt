/*
 * Serializable button with label text and an action kept as a plain string.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class BotonDelLink(
    val texto: String,
    val accion: String,
)
