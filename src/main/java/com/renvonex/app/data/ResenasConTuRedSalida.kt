package com.renvonex.app.data

import kotlinx.serialization.Serializable

/** Salida de "reseñas con tu red". "origen" siempre viene; "titulo", "tarjetas" y "total"
 *  son opcionales. */
@Serializable
data class ResenasConTuRedSalida(
    val origen: String,
    val titulo: String? = null,
    val tarjetas: List<TarjetaDeResena>? = null,
    val total: Int? = null,
)
