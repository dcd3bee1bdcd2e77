/*
 * Serializable holder mapping JSON full_name to nullable fullName, default null.
 */
package com.renvonex.app.ui.screens.deals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class P(@SerialName("full_name") val fullName: String? = null)
