package com.renvonex.app.data

/**
 * Id de la solicitud del mandado del trato cuando su pantalla está
 * disponible; si no hay mandado o no hay pantalla => null.
 */
fun destinoDeUnTrato(mandado: MandadoDelTrato?, pantallaDisponible: Boolean): String? =
    mandado?.solicitudId?.takeIf { pantallaDisponible }
