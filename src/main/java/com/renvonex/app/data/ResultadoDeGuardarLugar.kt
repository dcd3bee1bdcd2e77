package com.renvonex.app.data

// El desenlace de guardar un lugar.
sealed class ResultadoDeGuardarLugar {

    // Se guardó; trae el aviso a mostrar.
    data class Guardado(
        val aviso: String,
    ) : ResultadoDeGuardarLugar()

    // No hubo conexión; trae el aviso a mostrar.
    data class SinInternet(
        val aviso: String,
    ) : ResultadoDeGuardarLugar()

    // La función está apagada.
    data object Apagado : ResultadoDeGuardarLugar()

    // Se rechazó; trae el aviso a mostrar.
    data class Rechazado(
        val aviso: String,
    ) : ResultadoDeGuardarLugar()
}
