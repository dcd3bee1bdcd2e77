/*
 * Groups a title, an optional nota string and FilaDeElegir rows into one section.
 */
package com.renvonex.app.data

data class SeccionDeElegir(
    val titulo: String,
    val nota: String?,
    val filas: List<FilaDeElegir>,
)
