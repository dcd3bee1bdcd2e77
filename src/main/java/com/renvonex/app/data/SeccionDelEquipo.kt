package com.renvonex.app.data

/** Una sección del equipo con título y sus filas. */
data class SeccionDelEquipo(
    val titulo: String,
    val filas: List<FilaDelEquipo>,
)
