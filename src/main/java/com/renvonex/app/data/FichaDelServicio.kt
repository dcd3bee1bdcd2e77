package com.renvonex.app.data

import com.renvonex.app.data.model.formatCRC

/**
 * Copy for the service detail page (prices, the "Escribirle" button label).
 * `escribirle` uses the proveedor's first name only, and a blank or missing
 * name falls back to "proveedor". `precio` shows the service price, or
 * "Precio a convenir" when there isn't one.
 */
object FichaDelServicio {
    const val DESDE = "desde"
    const val CONTRATAR = "Contratar este servicio"
    const val ESCRIBIRLE = "Escribirle a %@"
    const val A_CONVENIR = "Precio a convenir"
    const val YA_HABLARON = "¿Ya hablaron? Proponé el trato"

    fun primerNombre(nombreCompleto: String?): String {
        // Trimming first keeps a leading space from giving an empty first word, so " Ana Mora"
        // gives "Ana".
        val nombre = nombreCompleto?.trim().orEmpty().split(" ").firstOrNull().orEmpty()
        return if (nombre.isBlank()) "proveedor" else nombre
    }

    /**
     * Every "%@" in the template is replaced with the first name.
     */
    fun escribirle(nombreCompleto: String?, plantilla: String = ESCRIBIRLE): String =
        plantilla.replace("%@", primerNombre(nombreCompleto))

    fun tienePrecio(precio: Int?): Boolean = precio != null && precio > 0

    /**
     * Zero or negative prices count as missing, so precio(0) gives "Precio a convenir".
     */
    fun precio(precio: Int?, desde: String = DESDE, aConvenir: String = A_CONVENIR): String =
        if (precio != null && precio > 0) "$desde ${formatCRC(precio)}" else aConvenir
}
