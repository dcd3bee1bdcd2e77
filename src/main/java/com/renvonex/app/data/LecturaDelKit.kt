/*
 * Sealed result of reading the kit: closed, unread, ready with a pending item, or failed.
 */
package com.renvonex.app.data

/** Resultado de leer el kit. */
sealed class LecturaDelKit {
    data object Cerrada : LecturaDelKit()
    data object SinLeer : LecturaDelKit()
    /**
     * The only case that carries data.
     */
    data class Lista(val pendiente: PendienteDelKit) : LecturaDelKit()
    data object Fallo : LecturaDelKit()
}
