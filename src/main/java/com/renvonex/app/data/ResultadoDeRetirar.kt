package com.renvonex.app.data

/**
 * Resultado de retirar una reserva. Cada caso trae su aviso para mostrar.
 */
sealed class ResultadoDeRetirar {
    /** La retirada fue rechazada. */
    data class Rechazado(val aviso: String) : ResultadoDeRetirar()
    /** La retirada se hizo. */
    data class Retirado(val aviso: String) : ResultadoDeRetirar()
    /** Sin conexión. */
    data class SinInternet(val aviso: String) : ResultadoDeRetirar()
}
