/*
 * Holds one proposal decoded from serialized data; every field is nullable and defaults to null,
 * so absent keys still decode.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three keys use snake_case serial names; the others match their property names.
 */
@Serializable
data class PropuestaDelMandado(
    @SerialName("trato_id") val tratoId: String? = null,
    val precio: Int? = null,
    val creado: String? = null,
    @SerialName("es_contrapropuesta") val esContrapropuesta: Boolean? = null,
    @SerialName("de_mi_parte") val deMiParte: Boolean? = null,
    val quien: PersonaDelMandado? = null,
    val reservar: Int? = null,
)
