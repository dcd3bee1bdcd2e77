package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * Una fila de la lista de sugerencias.
 */
@Serializable
data class FilaSugerencia(
    val nombre: String,
    val canton: String?,
    val linea: String,
    val botones: List<String>,
)
