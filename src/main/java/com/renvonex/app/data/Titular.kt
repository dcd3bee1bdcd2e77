package com.renvonex.app.data

sealed interface Titular {
    data class Texto(val frase: String, val miTurno: Boolean) : Titular

    // No hay turno; el motivo puede faltar.
    data class SinTurno(val motivo: String?) : Titular

    // No entendió qué estás pidiendo.
    data object NoEntiendo : Titular
}
