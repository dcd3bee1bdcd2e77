/*
 * Holds a title and a list of PanelFilaFalta rows, serializable via kotlinx.serialization.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class PanelLoQueFalta(
    val titulo: String,
    val filas: List<PanelFilaFalta>,
)
