/*
 * Plain immutable row; derecha, elegir, abre and cancelar may be null, while the other fields must
 * always be set.
 */
package com.renvonex.app.data

data class FilaDeProvincia(
    val id: String,
    val canton: String,
    val derecha: String?,
    val elegir: AccionDeCobertura?,
    val oro: Boolean,
    val cuadritos: List<Cuadrito>,
    val abre: AccionDeCobertura?,
    val cancelar: BotonDeFicha?,
)
