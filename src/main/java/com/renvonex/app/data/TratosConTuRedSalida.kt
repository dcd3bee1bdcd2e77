/*
 * Serializable result carrying a visibility flag and optional title and subtitle.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class TratosConTuRedSalida(
    val visible: Boolean,
    val titulo: String? = null,
    val subtitulo: String? = null,
)
