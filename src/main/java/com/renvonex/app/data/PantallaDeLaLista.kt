/*
 * Holds one list screen's content: a title, rows, a separate requests group with its own optional
 * heading, and optional texts.
 */
package com.renvonex.app.data

data class PantallaDeLaLista(
    val titulo: String,
    val sub: String?,
    val filas: List<FilaDeLaLista>,
    val seccionSolicitudes: String?,
    val solicitudes: List<FilaSinRespuesta>,
    val pie: String?,
    val vacio: String?,
    val invitar: String?,
    val rotulo: String? = null,
    val nota: String? = null,
)
