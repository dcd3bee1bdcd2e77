package com.renvonex.app.data

/**
 * Lo que el dueno hace sobre un trueque, cada accion con su clave.
 */
enum class AccionDelDueno(val clave: String) {
    /**
     * deClave matches exactly, so null or unknown keys yield null.
     */
    RECIBIDO_Y_COBRAR("recibido_y_cobrar"),
    CONFIRMAR_RECIBIDO("confirmar_recibido"),
    ;

    companion object {
        /** La accion con esa clave, o null si ninguna coincide. */
        fun deClave(c: String?) = entries.firstOrNull { it.clave == c }
    }
}
