package com.renvonex.app.data

/**
 * Lógica pura de las etiquetas de la tarjeta.
 */
object EtiquetasDeTarjeta {

    /**
     * Cuántas etiquetas (las primeras del orden dado) entran en UNA línea del ancho [disponible], con
     * un [espacio] entre chips. Si hay alguna, siempre devuelve al menos 1.
     *
     * @param anchos ancho de cada etiqueta, en el orden en que se muestran.
     */
    fun cuantasEntran(anchos: List<Int>, espacio: Int, disponible: Int): Int {
        if (anchos.isEmpty()) return 0
        var usado = 0
        var n = 0
        // Example: anchos [40, 30, 50], espacio 8, disponible 90 gives 40, then 78, then 136,
        // which overflows, so 2.
        for ((i, ancho) in anchos.withIndex()) {
            // The first chip takes no gap, and each later one adds espacio before it.
            val conEspacio = usado + if (i == 0) 0 else espacio
            // Stops at the first overflow, so later, narrower chips are never tried.
            if (conEspacio + ancho > disponible) break
            usado = conEspacio + ancho
            n++
        }
        // Forces 1 even when the first chip alone is wider than disponible.
        return maxOf(n, 1)
    }

    /**
     * Las etiquetas en orden: verificado, destacado, categoría, calificación; las nulas se omiten.
     */
    fun <T : Any> ordenadas(verificado: T?, destacado: T?, categoria: T, calificacion: T?): List<T> =
        listOfNotNull(verificado, destacado, categoria, calificacion)
}
