package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ── Mandado vivo ─────────────────────────────────────────────────────────────
// Un mandado + el progreso de su trato
// (quién lo hace, en qué paso va, fase, bloqueo).

@Serializable
data class MandadoVivo(
    val id: String,
    val tipo: String? = null,
    val titulo: String? = null,
    val estado: String? = null,
    val ofertas: Int? = null,

    @SerialName("trato_id") val tratoId: String? = null,
    @SerialName("quien_lo_hace") val quienLoHace: String? = null,
    @SerialName("paso_actual") val pasoActual: String? = null,
    @SerialName("pasos_hechos") val pasosHechos: Int? = null,
    @SerialName("pasos_total") val pasosTotal: Int? = null,
    val fase: String? = null,
    val bloqueo: String? = null,

    // El bloque de pago.
    @SerialName("pago_confirmado") val pagoConfirmado: Boolean? = null,
    @SerialName("mandado_pago") val mandadoPago: String? = null,
) {
    /** El tipo de mandado ya leído a partir de la clave `tipo`. */
    val tipoDeMandado: TipoDeMandado get() = TipoDeMandado.deClave(tipo)
}
