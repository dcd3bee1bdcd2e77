/*
 * Defines the Solicitud request row and extension properties that derive its state from raw
 * columns, plus helpers that format dates, colón amounts and modality labels. Payment flags build
 * on each other: escrowFunded, escrowReleased and pagadaConTarjeta read single columns, and
 * escrowVivo, tarjetaViva and paidWithWallet combine them. Timestamps count as set when non-null.
 * featuredUntil is compared as text against the current UTC time. Every formatCRC overload ends in
 * the Long version, which groups digits through agruparMiles.
 */
package com.renvonex.app.data.model

import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** Cerrada con fecha de vencimiento registrada. */
val Solicitud.vencida: Boolean
    get() = status == "closed" && vencioEl != null && !vencioEl.isNullOrBlank()

/** Abierta y todavía sin fecha de vencimiento. */
val Solicitud.pideFecha: Boolean
    get() = status == "open" && venceEl.isNullOrBlank()

/** Marcada explícitamente como para hoy; un valor nulo cuenta como no. */
val Solicitud.esParaHoy: Boolean get() = paraHoy == true

/**
 * Any non-null timestamp counts as set, even a blank one; vencida, by contrast, also rejects
 * blanks.
 */
val Solicitud.disputeOpened: Boolean get() = disputeOpenedAt != null

val Solicitud.escrowFunded: Boolean get() = escrowFundedAt != null

val Solicitud.escrowReleased: Boolean get() = escrowReleasedAt != null

/**
 * Exact, case-sensitive match; a null paymentMethod gives false.
 */
val Solicitud.pagadaConTarjeta: Boolean get() = paymentMethod == "tarjeta"

/** Plata retenida (escrow o tarjeta) que todavía no se liberó. */
val Solicitud.escrowVivo: Boolean get() = (escrowFunded || pagadaConTarjeta) && !escrowReleased

/**
 * True for more than wallet payments: any funded escrow or unreleased card payment also counts;
 * paymentMethod "tarjeta" with escrowReleasedAt null gives true, and once released with no
 * escrowFundedAt gives false.
 */
val Solicitud.paidWithWallet: Boolean get() = paymentMethod == "wallet" || escrowFunded || tarjetaViva

/**
 * A card payment stays live until escrowReleasedAt is set, whether or not escrowFundedAt was ever
 * recorded.
 */
val Solicitud.tarjetaViva: Boolean get() = pagadaConTarjeta && !escrowReleased

/** Destacada mientras featuredUntil sea posterior al instante actual (comparación de texto ISO). */
fun Solicitud.isFeatured(): Boolean {
    val until = featuredUntil ?: return false
    // Strings are compared character by character, so the result follows instant order only when
    // featuredUntil uses the same UTC ISO layout as OffsetDateTime.toString.
    return until > OffsetDateTime.now(ZoneOffset.UTC).toString()
}

/** Separa los miles con punto: 1234567 -> "1.234.567". */
fun agruparMiles(n: Long): String {
    // Reversing lets chunked(3) group from the right: -1234567 gives "1234567", then "7654321",
    // then "765.432.1", then "1.234.567".
    val abs = Math.abs(n).toString().reversed().chunked(3).joinToString(".").reversed()
    // The sign is added after grouping so the minus is never counted in a group.
    return if (n < 0) "-$abs" else abs
}

/**
 * Widened to Long so both overloads share one grouping path.
 */
fun agruparMiles(n: Int): String = agruparMiles(n.toLong())

/** Fecha corta es-CR ("d MMM") sin el punto final de la abreviatura; null si no se puede leer. */
fun fechaCorta(iso: String?): String? =
    iso?.let {
        // Any parse or format failure becomes null instead of throwing.
        runCatching {
            // Converts to the device's default zone first, so the day shown can differ from the
            // date written in the stored string.
            OffsetDateTime.parse(it).atZoneSameInstant(java.time.ZoneId.systemDefault())
                .format(
                    java.time.format.DateTimeFormatter.ofPattern(
                        "d MMM",
                        java.util.Locale.forLanguageTag("es-CR"),
                    ),
                ).trimEnd('.')
        }.getOrNull()
    }

/**
 * Unknown values are returned unchanged, and null becomes an empty string.
 */
fun modalityLabel(modality: String?): String = when (modality) {
    "remote" -> "Remoto"
    "in_person" -> "Presencial"
    "both" -> "Ambos"
    else -> modality.orEmpty()
}

fun formatCRC(amount: Int) = formatCRC(amount.toLong())

/** Redondea al colón entero. */
fun formatCRC(amount: Double) = formatCRC(Math.round(amount))

/**
 * Example: formatCRC(1500.6) rounds to 1501, then gives "₡1.501".
 */
fun formatCRC(amount: Long) = "₡${agruparMiles(amount)}"

/**
 * status defaults to "open", which pideFecha checks, while vencida looks for "closed";
 * applicantsCount can only be filled through the constructor or copy.
 */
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
