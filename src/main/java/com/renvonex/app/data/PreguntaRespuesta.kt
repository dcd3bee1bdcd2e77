/*
 * Serializable set of three nullable flags; null defaults let missing fields decode.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class PreguntaRespuesta(
    val ok: Boolean? = null,
    val activo: Boolean? = null,
    val preguntar: Boolean? = null
)
