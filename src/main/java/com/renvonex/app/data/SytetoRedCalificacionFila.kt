/*
 * Holds one decoded row: a rating and a review count read from the JSON key reviews_count, each
 * null when absent.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.renvonex.app.data.SytetoRed.calificacion.Fila")
data class SytetoRedCalificacionFila(
    val rating: Double? = null,
    @SerialName("reviews_count")
    val reviewsCount: Int? = null,
)
