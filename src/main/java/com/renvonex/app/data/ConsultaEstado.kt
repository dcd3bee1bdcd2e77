package com.renvonex.app.data

import kotlinx.serialization.Serializable

/** Bloque de estado de la salida. */
@Serializable
data class ConsultaEstado(
    val titulo: String,
    val lineas: List<ConsultaLinea>,
)
