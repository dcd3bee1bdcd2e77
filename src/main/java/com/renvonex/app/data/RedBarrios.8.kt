package com.renvonex.app.data

/**
 * Modelos de la red de barrios: filas de recomendados y de vecinos, y el contenido de las hojas
 * de compartir, publicar, invitar y "Los que yo conozco".
 */
class RedBarrios {
    /**
     * Neighbour row with a name and subtitle but no button text. As a data class, it compares on
     * all three fields, not on id alone.
     */
    data class FilaDeVecinoRecomendable(val id: String, val nombre: String, val sub: String)
    /** Un oficio con las filas de recomendados que se muestran bajo él. */
    data class OficioConGente(val id: String, val oficio: String, val filas: List<FilaDeRecomendado>)
    /**
     * Row shown under an OficioConGente. Unlike FilaDeVecinoRecomendable, it carries the text of
     * its own button.
     */
    data class FilaDeRecomendado(val id: String, val nombre: String, val sub: String, val boton: String)
    /**
     * Share sheet. Buttons are kept only as label texts, in list order.
     */
    data class HojaDeCompartir(val titulo: String, val texto: String, val botones: List<String>)
    /**
     * Hoja de publicar: título, chips, placeholders, etiqueta y nota de la categoría, una nota y el
     * texto del botón.
     */
    data class HojaDePublicar(
        val titulo: String,
        val chips: List<String>,
        val placeholders: Map<String, String>,
        val categoriaEtiqueta: String,
        val categoriaNota: String,
        val nota: String,
        val boton: String,
    )
    /** Hoja de invitar: título, un campo de texto, una nota y el botón de acción. */
    data class HojaDeInvitar(val titulo: String, val campo: String, val nota: String, val boton: String)
    /** Hoja "Los que yo conozco": un título y sus opciones. */
    data class HojaConozco(val titulo: String, val opciones: List<String>)
}
