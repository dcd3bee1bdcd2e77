package com.renvonex.app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Solicitud(
    val id: String,
    @SerialName("client_id") val clientId: String,
    val title: String,
    val description: String? = null,
    val category: String,
    val modality: String? = null,
    @SerialName("due_date") val dueDate: String? = null,
    val status: String = "open",
    @SerialName("created_at") val createdAt: String? = null,
    val canton: String? = null,
    // presupuesto opcional. NULL = no especificado.
    val budget: Int? = null,
    @SerialName("client_confirmed_complete") val clientConfirmedComplete: Boolean? = null,
    @SerialName("provider_confirmed_complete") val providerConfirmedComplete: Boolean? = null,
    @SerialName("payment_confirmed") val paymentConfirmed: Boolean? = null,
    @SerialName("client_payment_confirmed") val clientPaymentConfirmed: Boolean? = null,
    @SerialName("provider_payment_confirmed") val providerPaymentConfirmed: Boolean? = null,
    @SerialName("dispute_opened_at") val disputeOpenedAt: String? = null,
    @SerialName("dispute_reported_at") val disputeReportedAt: String? = null,
    @SerialName("escrow_amount") val escrowAmount: Int? = null,
    @SerialName("escrow_funded_at") val escrowFundedAt: String? = null,
    @SerialName("escrow_released_at") val escrowReleasedAt: String? = null,
    @SerialName("payment_method") val paymentMethod: String? = null,
    @SerialName("archived_at") val archivedAt: String? = null,
    @SerialName("vence_el") val venceEl: String? = null,
    @SerialName("para_cuando") val paraCuando: String? = null,
    @SerialName("vencio_el") val vencioEl: String? = null,
    @SerialName("para_hoy") val paraHoy: Boolean? = null,
    @SerialName("rating_auto_closed_at") val ratingAutoClosedAt: String? = null,
    @SerialName("featured_until") val featuredUntil: String? = null,
    val tipo: String? = null,
    @SerialName("foto_url") val fotoUrl: String? = null,
    @SerialName("client_name") val clientName: String? = null,
    @SerialName("client_avatar") val clientAvatar: String? = null,
    // no se serializa; siempre null al deserializar
    @Transient val applicantsCount: Int? = null
)
