package com.renvonex.app.data

/** Estados de la reserva del mandado; cada uno lleva su clave de texto. */
enum class ReservaDelMandado(val clave: String) {
    SIN_RESERVA("sin_reserva"),
    CONFIRMAR_3DS("confirmar_3ds"),
    RESERVADA("reservada"),
    FALLIDA("fallida"),
    COBRANDO("cobrando"),
    COBRADA("cobrada"),
    SOLTADA("soltada");

    companion object {
        /**
         * Null or unknown keys return null; each clave must stay unique for lookup.
         */
        fun deClave(c: String?): ReservaDelMandado? = entries.find { it.clave == c }
    }
}
