/*
 * Holds one record decoded from JSON, where only `id` is required and snake_case keys map onto the
 * camelCase fields, and derives its kind from the stored `tipo` key.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null defaults let absent keys decode without error. `tipoDeMandado` has no backing field, so
 * it is never serialized and is recomputed on each read.
 */
@Serializable
data class MandadoQueHago(
    val id: String,
    val tipo: String? = null,
    val titulo: String? = null,
    @SerialName("trato_id") val tratoId: String? = null,
    val para: String? = null,
    @SerialName("paso_actual") val pasoActual: String? = null,
    @SerialName("pasos_hechos") val pasosHechos: Int? = null,
    @SerialName("pasos_total") val pasosTotal: Int? = null,
    val fase: String? = null,
    val bloqueo: String? = null,
    @SerialName("pago_confirmado") val pagoConfirmado: Boolean? = null,
    @SerialName("mandado_pago") val mandadoPago: String? = null,
) {
    // Tipo resuelto a partir de la clave guardada en `tipo`.
    val tipoDeMandado: TipoDeMandado get() = TipoDeMandado.deClave(tipo)
}
