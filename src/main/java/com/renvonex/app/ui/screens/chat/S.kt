package com.renvonex.app.ui.screens.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Timestamps de eventos del escrow: `escrow_funded_at` y `escrow_released_at`.
 */
@Serializable
@SerialName("com.renvonex.app.ui.screens.chat.PapelDelTratoViewModel.cargar.<anonymous>.<anonymous>.<anonymous>.S")
data class S(
    @SerialName("escrow_funded_at") val f: String? = null,
    @SerialName("escrow_released_at") val r: String? = null
)
