/*
 * Holds one decoded row whose value stays raw JSON of any shape, or null if absent.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@SerialName("com.renvonex.app.data.SytetoRed.cargarTopes.Fila")
data class SytetoRedCargarTopesFila(
    val value: JsonElement? = null,
)
