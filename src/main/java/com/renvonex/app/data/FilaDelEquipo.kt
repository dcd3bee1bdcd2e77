/*
 * Plain immutable row tied to a zonaId; extra and boton may be null, and invitacionId,
 * invitadoNombre and nota default to null, so callers can omit them.
 */
package com.renvonex.app.data

data class FilaDelEquipo(
    val zonaId: String,
    val zona: String,
    val sub: String,
    val extra: String?,
    val boton: String?,
    val accion: AccionDeLaFila,
    val conPropio: Boolean,
    val invitacionId: String? = null,
    val invitadoNombre: String? = null,
    val nota: String? = null,
)
