package com.renvonex.app.data

/**
 * Cuándo se pide el mandado. Cada opción lleva su `clave` y el `titulo` que se muestra.
 */
enum class UrgenciaDeMandado(val clave: String, val titulo: String) {
    AHORA("ahora", "Ahora"),
    HOY("hoy", "Hoy"),
    MANANA("manana", "Mañana"),
    ;

    /**
     * A null or unknown clave gives null. Claves must stay unique, since the first match wins.
     */
    companion object {
        /** De la clave a la opción — o null si ninguna tiene esa clave. */
        fun deClave(clave: String?): UrgenciaDeMandado? = entries.firstOrNull { it.clave == clave }
    }
}
