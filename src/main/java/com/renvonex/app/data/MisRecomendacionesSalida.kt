package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * Salida de mis recomendaciones: las filas y los cupos como texto.
 */
@Serializable
data class MisRecomendacionesSalida(val filas: List<FilaDeMisRecomendaciones>? = null, val cupos: List<String>? = null)
