/*
 * Serializable record where only id is required; a missing title decodes as empty text, and a
 * missing category or canton as null.
 */
package com.renvonex.app.ui.screens.matching

import kotlinx.serialization.Serializable

@Serializable
data class MySolicitudLite(
    val id: String,
    val title: String = "",
    val category: String? = null,
    val canton: String? = null,
)
