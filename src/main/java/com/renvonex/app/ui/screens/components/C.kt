/*
 * Serializable holder for an optional canton string, defaulting to null.
 */
package com.renvonex.app.ui.screens.components

import kotlinx.serialization.Serializable

@Serializable
data class C(val canton: String? = null)
