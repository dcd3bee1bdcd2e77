/*
 * Serializable proposal screen state: header texts, trade sides, rules and a button.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * botonHabilitado maps to the serialized key boton_habilitado.
 */
@Serializable
data class PantallaDeProponer(
    val insignia: String,
    val titulo: String,
    val con: String,
    val chip: String,
    val lados: List<LadoDeTrueque>,
    val reglas: List<String>,
    val boton: String,
    @SerialName("boton_habilitado") val botonHabilitado: Boolean,
)
