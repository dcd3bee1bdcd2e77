package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Lo mínimo: el tipo de una fila, para decidir si es un mandado. */
@Serializable
@SerialName("com.renvonex.app.data.SytetoRed.esMandado.Fila")
data class EsMandadoFila(
    val tipo: String? = null,
) {
    /**
     * Prints as Fila(...), matching the serial name's last segment, not the class name.
     */
    override fun toString() = "Fila(tipo=$tipo)"
}
