/*
 * Serializable row of two required strings, so decoding fails if either is absent.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class FilaEmbajador(
    val fila: String,
    val sub: String,
)
