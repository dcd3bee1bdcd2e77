/*
 * Serializable section data whose five fields have no defaults, so decoding needs every key
 * present.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class PanelSinRespuesta(
    val titulo: String,
    val sub: String,
    val contador: Int,
    val filas: List<PanelFilaSinRespuesta>,
    val boton: String,
)
