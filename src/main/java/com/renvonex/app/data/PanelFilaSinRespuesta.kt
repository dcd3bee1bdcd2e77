/*
 * Pairs a texto string with a hace string, serializable through kotlinx.serialization.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class PanelFilaSinRespuesta(val texto: String, val hace: String)
