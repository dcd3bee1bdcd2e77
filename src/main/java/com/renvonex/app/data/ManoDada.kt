package com.renvonex.app.data

/**
 * Resultado de dar una mano.
 *
 * `whatsappDisponible`/`whatsappLink` pueden faltar: quedan en null por defecto.
 */
data class ManoDada(
    val ok: Boolean,
    val activo: Boolean?,
    val reason: String?,
    val mensaje: String?,
    val manoId: String?,
    val canal: String?,
    val paso: String?,
    val texto: String?,
    val link: String?,
    val tarjeta: Boolean?,
    val leEscribisteHoy: Boolean?,
    val pasoNuevo: String?,
    val puedeDesde: String?,
    val whatsappDisponible: Boolean? = null,
    val whatsappLink: String? = null
)
