/*
 * Immutable screen state for a place: titled rows, optional suggestion, note and districts.
 */
package com.renvonex.app.data

data class PantallaDeLugar(
    val titulo: String,
    val filas: List<FilaDeLugar>,
    val sugerencia: SugerenciaDeLugarPantalla?,
    val nota: String,
    val distritos: List<DistritoDeLaLista>,
    val hayDistritos: Boolean,
)
