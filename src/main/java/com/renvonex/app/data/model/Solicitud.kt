package com.renvonex.app.data.model

import java.time.OffsetDateTime
import java.time.ZoneOffset

/** Cerrada con fecha de vencimiento registrada. */
val Solicitud.vencida: Boolean
    get() = status == "closed" && vencioEl != null && !vencioEl.isNullOrBlank()

/** Abierta y todavía sin fecha de vencimiento. */
val Solicitud.pideFecha: Boolean
    get() = status == "open" && venceEl.isNullOrBlank()

/** Marcada explícitamente como para hoy; un valor nulo cuenta como no. */
val Solicitud.esParaHoy: Boolean get() = paraHoy == true

val Solicitud.disputeOpened: Boolean get() = disputeOpenedAt != null

val Solicitud.escrowFunded: Boolean get() = escrowFundedAt != null

val Solicitud.escrowReleased: Boolean get() = escrowReleasedAt != null

val Solicitud.pagadaConTarjeta: Boolean get() = paymentMethod == "tarjeta"

/** Plata retenida (escrow o tarjeta) que todavía no se liberó. */
val Solicitud.escrowVivo: Boolean get() = (escrowFunded || pagadaConTarjeta) && !escrowReleased

val Solicitud.paidWithWallet: Boolean get() = paymentMethod == "wallet" || escrowFunded || tarjetaViva

val Solicitud.tarjetaViva: Boolean get() = pagadaConTarjeta && !escrowReleased

/** Destacada mientras featuredUntil sea posterior al instante actual (comparación de texto ISO). */
fun Solicitud.isFeatured(): Boolean {
    val until = featuredUntil ?: return false
    // Comparing the strings follows time order only if featuredUntil uses the same UTC "Z" form as
    // this text.
    return until > OffsetDateTime.now(ZoneOffset.UTC).toString()
}

/** Separa los miles con punto: 1234567 -> "1.234.567". */
fun agruparMiles(n: Long): String {
    // The digits are reversed so groups of three start from the units: 1234567 -> "7654321" ->
    // "765.432.1" -> "1.234.567".
    val abs = Math.abs(n).toString().reversed().chunked(3).joinToString(".").reversed()
    return if (n < 0) "-$abs" else abs
}

fun agruparMiles(n: Int): String = agruparMiles(n.toLong())

/** Fecha corta es-CR ("d MMM") sin el punto final de la abreviatura; null si no se puede leer. */
fun fechaCorta(iso: String?): String? =
    iso?.let {
        runCatching {
            // The value is converted to the device zone before formatting, so the day shown can
            // differ from the UTC date. Any parse failure gives null.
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
 * Unknown values pass through unchanged, and null gives an empty string.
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
 * The sign comes after the symbol: -1500 -> "₡-1.500".
 */
fun formatCRC(amount: Long) = "₡${agruparMiles(amount)}"
