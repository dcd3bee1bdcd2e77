/*
 * Decodes a JSON object that carries one id string.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class IdFila(val id: String)
