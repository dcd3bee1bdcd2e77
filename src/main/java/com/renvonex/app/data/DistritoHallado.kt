package com.renvonex.app.data

/** Un distrito encontrado en una búsqueda de zonas. */
data class DistritoHallado(
    val id: String,
    val nombre: String?,
    val canton: String?,
)
