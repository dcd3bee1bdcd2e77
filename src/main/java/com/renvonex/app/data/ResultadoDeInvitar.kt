package com.renvonex.app.data

// El resultado de invitar: el aviso a mostrar y adónde se vuelve.
data class ResultadoDeInvitar(
    val aviso: String,
    val vuelve: VueltaDeInvitar,
)
