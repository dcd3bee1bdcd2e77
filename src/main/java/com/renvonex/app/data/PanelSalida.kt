/*
 * Describes a panel for kotlinx.serialization: `visible` has no default and must be present, while
 * the notice and each section object fall back to null when their keys are missing.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Two section properties are read from the snake_case keys named in their SerialName annotations.
 */
@Serializable
data class PanelSalida(
    val visible: Boolean,
    val aviso: String? = null,
    val encabezado: PanelEncabezado? = null,
    val bienvenida: PanelBienvenida? = null,
    @SerialName("sin_respuesta") val sinRespuesta: PanelSinRespuesta? = null,
    @SerialName("lo_que_falta") val loQueFalta: PanelLoQueFalta? = null,
    val impacto: PanelImpacto? = null,
)
