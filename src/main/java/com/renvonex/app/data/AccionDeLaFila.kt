package com.renvonex.app.data

/** Que puede hacer quien mira la fila. */
enum class AccionDeLaFila {
    ELEGIR,
    CANCELAR,
    /**
     * The viewer can do nothing with the row.
     */
    NINGUNA,
}
