/*
 * Serializable holder for an optional description, which defaults to null when absent.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.Serializable

@Serializable
data class DescTrato(
    val description: String? = null
)
