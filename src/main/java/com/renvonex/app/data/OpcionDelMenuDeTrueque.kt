package com.renvonex.app.data

// Una opción del menú de Trueque: el texto que se muestra y la acción
// que dispara.
data class OpcionDelMenuDeTrueque(
    val texto: String,
    val accion: AccionDeTrueque,
)
