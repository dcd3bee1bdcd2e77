/*
 * Serializable data holder with required cabecera and titulo, plus nullable canton and precio.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class TarjetaNovedad(
    val cabecera: String,
    val titulo: String,
    val canton: String?,
    val precio: Precio?,
)
