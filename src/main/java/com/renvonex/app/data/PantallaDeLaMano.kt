/*
 * Holds one screen's content: title, buttons, note, starting text and a letter limit, with steps
 * optional and defaulting to none.
 */
package com.renvonex.app.data

data class PantallaDeLaMano(
    val titulo: String,
    val chip: String?,
    val aviso: String?,
    val botones: List<BotonDeLaMano>,
    val nota: String,
    val pasos: List<PasoDeLaMano> = emptyList(),
    val pasoActual: String? = null,
    val textoInicial: String,
    val lineaBaja: String?,
    val maxLetras: Int,
)
