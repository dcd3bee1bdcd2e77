/*
 * Pairs a label with its text, one line in ConsultaEstado's list.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ConsultaLinea(val etiqueta: String, val texto: String)
