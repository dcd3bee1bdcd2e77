/*
 * Serializable data holder of plain strings and string lists, with four required fields and three
 * optional ones.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * Decoding fails if a required field is missing, while an absent optional field becomes null.
 */
@Serializable
data class HojaDelEmbajador(
    val titulo: String,
    val cuerpo: List<String>,

    val tambien: List<String>? = null,

    val destacado: String,
    val cuidado: String? = null,

    val boton: String,

    val semilla: String? = null
)
