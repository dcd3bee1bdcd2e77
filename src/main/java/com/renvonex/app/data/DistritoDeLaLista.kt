package com.renvonex.app.data

/**
 * Un distrito tal como sale de una lista de zonas. Reúne en un solo lugar la pareja que
 * necesitan las pantallas: el identificador y una etiqueta legible, calculados siempre con
 * la misma regla.
 */
data class DistritoDeLaLista(
    val zonaId: String?,
    val nombre: String?,
    val nombreParaMostrar: String?,
    val codigo: String?,
) {
    /**
     * Lo que se muestra: el nombre para mostrar, si no el nombre, y si no falta ninguno,
     * una cadena vacía.
     */
    val etiqueta: String get() = nombreParaMostrar ?: nombre ?: ""

    /** Con qué se reconoce la zona elegida: el id de zona, el código o el nombre, o vacío. */
    val id: String get() = zonaId ?: codigo ?: nombre ?: ""
}
