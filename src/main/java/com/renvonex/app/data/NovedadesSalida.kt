/*
 * Holds a serializable result where only the visible flag is required.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * Decoding leaves any field with a null default null when it is missing.
 */
@Serializable
data class NovedadesSalida(
    val visible: Boolean,
    val titulo: String? = null,
    val subtitulo: String? = null,
    val tarjetas: List<TarjetaNovedad>? = null,
    val vacio: String? = null,
    val verificar: VerificarBloque? = null,
)
