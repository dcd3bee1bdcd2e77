/*
 * Serializable holder for a single canton field, null when absent.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.Serializable

@Serializable
data class CantonOnly(val canton: String? = null)
