package com.renvonex.app.data

/** Marcas locales de la tarjeta, por invitado.
 *
 *  «Ahora no» es una espera SUAVE: vuelve sola tras siete días. */
object MarcasDeLaTarjeta {

    /** Siete días, en milisegundos. */
    const val SIETE_DIAS_MS = 7L * 24 * 60 * 60 * 1000

    /** Clave de la marca «Ahora no» de este invitado. */
    fun claveAhoraNo(uid: String): String = "red.tarjetaInvitado.ahoraNo.${uid.lowercase()}"

    /** Clave de la marca de la tarjeta «cuenta» ya vista por este invitado. */
    fun claveCuentaVista(uid: String): String = "red.tarjetaInvitado.cuenta.vista.${uid.lowercase()}"

    /** Si la tarjeta se muestra, según el estado y las marcas. */
    fun mostrar(estado: String?, ahoraNoEn: Long, cuentaVista: Boolean, ahora: Long): Boolean =
        when (estado) {
            "espera" ->
                ahoraNoEn <= 0L || ahora - ahoraNoEn >= SIETE_DIAS_MS
            "cuenta" -> !cuentaVista
            else -> false
        }
}
