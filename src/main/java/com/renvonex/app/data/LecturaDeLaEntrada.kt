package com.renvonex.app.data

/** Resumen de la entrada y cuántos quedan sin leer. */
data class LecturaDeLaEntrada(
    val resumen: ResumenDeManos,
    val sinLeer: Int,
)
