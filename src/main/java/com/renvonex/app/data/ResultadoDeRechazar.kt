package com.renvonex.app.data

/**
 * Lo que pasó al rechazar en un trueque:
 * - [aviso]: el texto a mostrar;
 * - [cierra]: si la página tiene que cerrarse;
 * - [recarga]: si la lista tiene que volver a cargarse.
 */
data class ResultadoDeRechazar(
    val aviso: String,
    val cierra: Boolean,
    val recarga: Boolean,
)
