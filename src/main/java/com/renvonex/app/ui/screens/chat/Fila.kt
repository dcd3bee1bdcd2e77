/*
 * Holds just a required string id, so decoding needs an id field.
 */
package com.renvonex.app.ui.screens.chat

import kotlinx.serialization.Serializable

@Serializable
internal data class Fila(val id: String)
