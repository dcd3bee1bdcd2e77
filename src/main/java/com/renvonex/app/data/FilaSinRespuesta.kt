/*
 * Plain row, not marked serializable, with an id, an optional solicitudId, three strings, and
 * titulo and lugar that default to null.
 */
package com.renvonex.app.data

data class FilaSinRespuesta(
    val id: String,
    val solicitudId: String?,
    val texto: String,
    val ver: String,
    val invitar: String,
    val titulo: String? = null,
    val lugar: String? = null,
)
