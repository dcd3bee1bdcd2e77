package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * Respuesta con todos los campos opcionales; los que no vienen quedan en null.
 */
@Serializable
data class CompartirRespuesta(
    val ok: Boolean? = null,
    val activo: Boolean? = null,
    val guardada: Boolean? = null,
    val motivo: String? = null,
    val reason: String? = null,
)
