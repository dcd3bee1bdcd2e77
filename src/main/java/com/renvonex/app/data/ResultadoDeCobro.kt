package com.renvonex.app.data

// Lo que resulta de intentar un cobro.
sealed class ResultadoDeCobro {

    // El cobro se ha hecho.
    data object Cobrado : ResultadoDeCobro()

    // El cobro sigue en curso.
    data object EnVuelo : ResultadoDeCobro()

    // No ha sido posible hacer el cobro; el texto explica por qué.
    data class Fallo(
        val texto: String,
    ) : ResultadoDeCobro()
}
