/*
 * Serializable record holding a date string, answered entries (default empty) and a hidden flag.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class MemoriaDeEmpujones(
    val fecha: String,
    val respondidas: List<String> = emptyList(),
    val oculta: Boolean = false,
)
