package com.renvonex.app.data

/**
 * Qué salió al pedir. Cada caso trae el [aviso] listo para mostrar.
 */
sealed class ResultadoDePedir {
    /** Pidió y salió. */
    data class Pedido(val aviso: String) : ResultadoDePedir()

    /** Pidió y lo frenaron. */
    data class Rechazado(val aviso: String) : ResultadoDePedir()

    /** Sin red. */
    data class SinInternet(val aviso: String) : ResultadoDePedir()

    /** Hubo que parar primero. */
    data class Pausa(val aviso: String) : ResultadoDePedir()
}
