package com.renvonex.app.data

import kotlinx.serialization.Serializable

// Un "chip" de oficio que se muestra en la sección de Servicios.

@Serializable
data class OficioChip(
    val texto: String,   // nombre del oficio
    val estado: String,
)
