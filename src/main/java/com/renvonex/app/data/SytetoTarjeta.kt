package com.renvonex.app.data

/**
 * Helpers del cobro con tarjeta, leídos de lo que manda el servidor.
 */

/** true si la forma de pago del mandado es «tarjeta». */
val MandadoEnCursoRespuesta.esConTarjeta: Boolean
    get() = montos?.formaDePago == "tarjeta"

/**
 * La acción del dueño según la clave que manda el servidor.
 */
val MandadoEnCursoRespuesta.accionDuenoDelServidor: AccionDelDueno
    get() = AccionDelDueno.deClave(accionDueno)

/**
 * La reserva según el estado que manda el servidor en los montos del mandado.
 */
val MandadoEnCursoRespuesta.reservaDelServidor: ReservaDelMandado?
    get() = ReservaDelMandado.deClave(montos?.reserva?.estado)
