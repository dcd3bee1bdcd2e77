/*
 * Serializable record of a charge's status and its authorization timestamp.
 */
package com.renvonex.app.ui.screens.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so missing JSON keys decode without error.
 */
@Serializable
@SerialName("com.renvonex.app.ui.screens.chat.PapelDelTratoViewModel.cargar.<anonymous>.<anonymous>.Cobro")
data class Cobro(
    val estado: String? = null,
    @SerialName("autorizado_at") val autorizadoAt: String? = null
)
