/*
 * Holds one serializable record whose fields all have defaults, so input missing any key still
 * decodes.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class SugerenciaDeLaIA(
    val title: String = "",
    val description: String = "",
    val category: String = "",
    val priceFrom: Int? = null,
    val canton: String? = null,
)
