package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Renglón de `solicitudes` que lee el historial del perfil, con las columnas de [SOL_COLUMNS].
 * Nullability as in the app's `Solicitud` model.
 */
@Serializable
data class SolRow(
    val id: String,
    @SerialName("client_id") val clientId: String,
    val title: String,
    val category: String,
    val status: String = "open",
    @SerialName("payment_confirmed") val paymentConfirmed: Boolean? = null,
    @SerialName("completed_at") val completedAt: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
