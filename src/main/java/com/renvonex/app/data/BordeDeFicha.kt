package com.renvonex.app.data

/** Borde de la ficha (tarjeta). */
enum class BordeDeFicha {
    /** Sin borde especial. */
    NORMAL,

    /** Borde morado punteado. */
    MORADO_PUNTEADO,
}
