package com.renvonex.app.data

/**
 * Las acciones que alguien puede tomar sobre un trueque, cada una con su clave.
 */
enum class AccionDeTrueque(val clave: String) {
    /**
     * de matches keys exactly, case included; changing a clave changes which strings resolve.
     */
    ACEPTAR("aceptar"),
    RECHAZAR("rechazar"),
    CANCELAR("cancelar"),
    TERMINAR("terminar"),
    RESENAR("resenar");

    companion object {
        /** La accion con esa clave, o null si ninguna coincide. */
        fun de(clave: String?) = entries.firstOrNull { it.clave == clave }
    }
}
