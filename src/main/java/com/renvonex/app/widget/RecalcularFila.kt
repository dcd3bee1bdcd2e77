/*
 * Serializable record that carries only a required id string.
 */
package com.renvonex.app.widget

import kotlinx.serialization.Serializable

@Serializable
data class RecalcularFila(
    val id: String,
)
