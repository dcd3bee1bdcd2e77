/*
 * Button with text and a destination, enabled by default; district id and canton stay null unless
 * given.
 */
package com.renvonex.app.data

data class BotonExtraDeInvitacion(
    val texto: String,
    val destino: DestinoDelBotonExtra,
    val habilitado: Boolean = true,
    val distritoId: String? = null,
    val canton: String? = null,
)
