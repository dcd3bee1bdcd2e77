package com.renvonex.app.data

/**
 * Lo que pasó al proponer en un trueque: la acción que siguió y el aviso listo para mostrar.
 */
data class ResultadoDeProponer(
    val accion: AccionTrasProponer,
    val aviso: AvisoDeTrueque,
)
