/*
 * Pairs a texto string with a detalle string, both required when decoding.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class PanelFilaFalta(val texto: String, val detalle: String)
