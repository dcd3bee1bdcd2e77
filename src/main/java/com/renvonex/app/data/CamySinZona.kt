package com.renvonex.app.data

/**
 * Estado «SIN ZONA»: textos y botones que se muestran cuando la persona aún
 * no tiene zona, con una sugerencia de lugar opcional y el motivo.
 */
data class CamySinZona(
    val titulo: String,
    val sub: String,
    val botonElegir: String,
    val botonCamy: String,
    val sugerencia: SugerenciaDeLugarPantalla?,
    val motivo: String,
)
