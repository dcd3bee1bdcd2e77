/*
 * Serializable holder mapping JSON autorizado_at to nullable autorizadoAt, default null.
 */
package com.renvonex.app.ui.screens.deals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Cobro(@SerialName("autorizado_at") val autorizadoAt: String? = null)
