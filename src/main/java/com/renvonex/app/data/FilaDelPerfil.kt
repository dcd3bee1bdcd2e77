/*
 * Serializable profile row: a required visibility flag with an optional title and subtitle.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class FilaDelPerfil(
    val visible: Boolean,
    val titulo: String?,
    val sub: String?,
)
