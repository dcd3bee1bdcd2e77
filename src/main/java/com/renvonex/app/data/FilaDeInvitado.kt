/*
 * Holds one serializable row whose titulo, linea and color are always set, while derecha, detalle,
 * boton and nota may be null.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class FilaDeInvitado(
    val titulo: String,
    val derecha: String?,
    val linea: String,
    val color: String,
    val detalle: String?,
    val boton: String?,
    val nota: String?,
)
