/*
 * Groups a title, an optional buscador string and FilaDeCandidato rows into one section.
 */
package com.renvonex.app.data

data class SeccionDeCandidatos(
    val titulo: String,
    val buscador: String?,
    val filas: List<FilaDeCandidato>,
)
