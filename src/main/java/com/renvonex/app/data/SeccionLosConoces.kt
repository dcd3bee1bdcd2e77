package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * Sección con un título opcional y sus filas de sugerencias; [visible] indica
 * si se muestra.
 */
@Serializable
data class SeccionLosConoces(
    val visible: Boolean,
    val titulo: String? = null,
    val filas: List<FilaSugerencia> = emptyList(),
)
