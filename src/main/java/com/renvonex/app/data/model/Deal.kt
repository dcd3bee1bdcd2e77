package com.renvonex.app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without defaults (id, description, status, created_by, other_user_id) are required,
 * so decoding fails when any is absent.
 */
@Serializable
data class Deal(
    val id: String,
    val description: String,
    val price: Double? = null,
    val status: String,
    val superseded: Boolean? = false,

    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("completed_at") val completedAt: String? = null,
    @SerialName("delivery_date") val deliveryDate: String? = null,

    val notes: String? = null,
    val location: String? = null,

    @SerialName("created_by") val createdBy: String,
    @SerialName("other_user_id") val otherUserId: String,
    @SerialName("client_id") val clientId: String? = null,
    @SerialName("provider_id") val providerId: String? = null,

    @SerialName("service_id") val serviceId: String? = null,

    @SerialName("solicitud_id") val solicitudId: String? = null,

    @SerialName("parent_deal_id") val parentDealId: String? = null,

    @SerialName("creator_accepted_at") val creatorAcceptedAt: String? = null,
    @SerialName("creator_confirmed_complete") val creatorConfirmedComplete: Boolean? = null,
    @SerialName("other_confirmed_complete") val otherConfirmedComplete: Boolean? = null,
    @SerialName("client_payment_confirmed") val clientPaymentConfirmed: Boolean? = null,
    @SerialName("provider_payment_confirmed") val providerPaymentConfirmed: Boolean? = null,
    @SerialName("payment_confirmed") val paymentConfirmed: Boolean? = null,

    @SerialName("escrow_amount") val escrowAmount: Int? = null,
    @SerialName("escrow_funded_at") val escrowFundedAt: String? = null,
    @SerialName("escrow_released_at") val escrowReleasedAt: String? = null,

    @SerialName("payment_method") val paymentMethod: String? = null,

    @SerialName("pago_protegido_pedido_at") val pagoProtegidoPedidoAt: String? = null,
    @SerialName("pago_por_fuera_elegido_at") val pagoPorFueraElegidoAt: String? = null,
    @SerialName("pago_por_fuera_por") val pagoPorFueraPor: String? = null,

    @SerialName("dispute_opened_at") val disputeOpenedAt: String? = null,
    @SerialName("dispute_reported_at") val disputeReportedAt: String? = null,
    @SerialName("cancel_requested_by") val cancelRequestedBy: String? = null,
    @SerialName("revision_requested_at") val revisionRequestedAt: String? = null,
    @SerialName("rating_auto_closed_at") val ratingAutoClosedAt: String? = null,
    @SerialName("both_payments_confirmed_at") val bothPaymentsConfirmedAt: String? = null,

    @SerialName("last_nudge_at") val lastNudgeAt: String? = null,
    @SerialName("last_nudge_by") val lastNudgeBy: String? = null,
    @SerialName("auto_nudge_at") val autoNudgeAt: String? = null,
    @SerialName("auto_nudge_stage") val autoNudgeStage: Int? = null,
) {
    val isPending: Boolean get() = status == "pending"
    val isAccepted: Boolean get() = status == "accepted"

    /** Aceptado y además con la aceptación del creador registrada. */
    val isFullyAccepted: Boolean get() = isAccepted && creatorAcceptedAt != null

    val isCompleted: Boolean get() = status == "completed"
    // 'completed' is not listed here, so callers check `isCompleted` separately, as
    // `puedeCancelar` does.
    fun isTerminal(): Boolean = status in listOf("rejected", "cancelled", "expired")

    // A missing flag (null) counts as not superseded.
    val isSuperseded: Boolean get() = superseded == true

    /** Pendiente vencido (o ya marcado 'expired'). */
    val vencida: Boolean get() = estaVencida(status, expiresAt, createdAt)

    /**
     * Pago por wallet: método 'wallet', escrow ya fondeado o pago con
     * tarjeta aún no liberado.
     */
    val paidWithWallet: Boolean
        get() = paymentMethod == "wallet" || escrowFunded || tarjetaViva

    /** Escrow fondeado (o pagado con tarjeta) y todavía no liberado. */
    val escrowVivo: Boolean
        get() = (escrowFunded || pagadaConTarjeta) && !escrowReleased

    /** El proveedor confirmó la entrega. */
    fun providerDelivered(): Boolean =
        if (providerId != null && providerId == createdBy)
            // With `providerId` null, the other user is taken as provider, matching
            // `effectiveProviderId`.
            creatorConfirmedComplete == true // creador es proveedor
        else
            otherConfirmedComplete == true

    val disputeOpened: Boolean get() = !disputeOpenedAt.isNullOrEmpty()

    /**
     * ¿`yo` todavía puede cancelar el deal?
     * No si ya terminó/se completó, si el proveedor entregó, con disputa
     * abierta, ni —estando pendiente— si `yo` no es el creador.
     */
    fun puedeCancelar(yo: String): Boolean {
        if (isTerminal() || isCompleted) return false
        if (providerDelivered()) return false
        if (disputeOpened) return false
        // Ids are compared ignoring case here, while `providerDelivered` compares `providerId` and
        // `createdBy` exactly.
        if (isPending && !createdBy.equals(yo, ignoreCase = true)) return false
        return true
    }

    // Without explicit ids, the creator is treated as client and the other user as provider.
    val effectiveClientId: String get() = clientId ?: createdBy
    val effectiveProviderId: String get() = providerId ?: otherUserId

    // Null means unconfirmed. Both flags must be true for `bothPaymentsConfirmed`.
    val clientPaymentConfirmedFlag: Boolean get() = clientPaymentConfirmed == true
    val providerPaymentConfirmedFlag: Boolean get() = providerPaymentConfirmed == true
    val bothPaymentsConfirmed: Boolean get() = clientPaymentConfirmedFlag && providerPaymentConfirmedFlag

    // An empty timestamp counts the same as null, so "" means not funded.
    val escrowFunded: Boolean get() = !escrowFundedAt.isNullOrEmpty()
    val escrowReleased: Boolean get() = !escrowReleasedAt.isNullOrEmpty()

    val pagadaConTarjeta: Boolean get() = paymentMethod == "tarjeta"
    /** Pago con tarjeta todavía no liberado. */
    val tarjetaViva: Boolean get() = pagadaConTarjeta && !escrowReleased

    /**
     * Completado sin pago confirmado, pagado con tarjeta, sin escrow
     * fondeado ni vivo y sin pago por fuera elegido.
     */
    val segundaOportunidad: Boolean
        get() = isCompleted && paymentConfirmed != true && pagadaConTarjeta &&
            !escrowFunded && !escrowVivo && pagoPorFueraElegidoAt == null

    // `ahora` defaults to the current time but can be fixed, so repeated checks share one instant.
    companion object {
        /** Deal vencido: status 'expired', o un 'pending' cuyo expires_at
         *  ya pasó o creado hace más de 30 días. */
        fun estaVencida(
            status: String?,
            expiresAt: String?,
            createdAt: String?,
            ahora: java.time.OffsetDateTime = java.time.OffsetDateTime.now(),
        ): Boolean {
            // 'expired' wins regardless of dates. Any status other than 'pending' is never treated
            // as lapsed by time.
            if (status == "expired") return true
            if (status != "pending") return false

            val expiresParsed = parseFecha(expiresAt)
            // A deadline exactly equal to `ahora` already counts as expired. A null or unparseable
            // `expiresAt` falls through to the age check below.
            if (expiresParsed != null && !expiresParsed.isAfter(ahora)) return true

            // Fallback: creado hace más de 30 días.
            val createdParsed = parseFecha(createdAt)
            // This check runs even when `expiresAt` lies in the future. A pending deal created 31
            // days ago that expires tomorrow still reports as expired.
            if (createdParsed != null && createdParsed.isBefore(ahora.minusDays(30))) return true

            return false
        }

        /** Estado en minúsculas ("pending" si falta), o "expired" si está vencido. */
        fun estadoEfectivo(
            status: String?,
            expiresAt: String?,
            createdAt: String?,
            ahora: java.time.OffsetDateTime = java.time.OffsetDateTime.now(),
        ): String {
            val raw = status?.lowercase() ?: "pending"
            // Lowercasing happens here only. `estaVencida` and the status getters compare
            // case-sensitively, so "PENDING" reaches `vencida` as neither pending nor expired.
            return if (estaVencida(raw, expiresAt, createdAt, ahora)) "expired" else raw
        }

        private fun parseFecha(s: String?): java.time.OffsetDateTime? {
            if (s == null) return null
            // Any string `OffsetDateTime.parse` rejects, such as one without a zone offset,
            // becomes null. That date is then ignored instead of throwing.
            return runCatching { java.time.OffsetDateTime.parse(s) }.getOrNull()
        }
    }
}
