package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * Textos de "Comunidad a quién": `pregunta` es obligatoria, el resto opcional.
 */
@Serializable
data class ComunidadAQuien(
    val pregunta: String,
    val nombre: String? = null,
    val sub: String? = null,
    val chip: String? = null,
    val cambiar: String? = null,
)
