/*
 * Value with a required texto; habilitado and abreZona may be omitted and then default to null.
 */
package com.renvonex.app.data

data class BotonDeInvitacion(
    val texto: String,
    val habilitado: Boolean? = null,
    val abreZona: String? = null
)
