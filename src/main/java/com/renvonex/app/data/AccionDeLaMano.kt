package com.renvonex.app.data

/**
 * Un avance que se puede marcar a mano sobre un trueque.
 * `destinoId` es opcional y puede ser null.
 */
data class AccionDeLaMano(
    val id: String,
    val titulo: String,
    val destino: String,
    val destinoId: String?,
)
