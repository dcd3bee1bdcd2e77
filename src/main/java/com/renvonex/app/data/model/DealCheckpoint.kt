package com.renvonex.app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Checkpoint de un deal.
 *   - tipo: "llegada" marca un checkpoint de confirmación de llegada.
 *   - llegada_*: datos de la confirmación de llegada.
 * Los campos opcionales tienen default para que deserialice aunque falten.
 */
@Serializable
data class DealCheckpoint(
    val id: String,
    @SerialName("deal_id")
    val dealId: String,
    val title: String,
    @SerialName("completed_at")
    val completedAt: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("order_index")
    val orderIndex: Int? = null,
    @SerialName("evidencia_url")
    val evidenciaUrl: String? = null,
    val tipo: String? = null,
    @SerialName("llegada_lat")
    val llegadaLat: Double? = null,
    @SerialName("llegada_lng")
    val llegadaLng: Double? = null,
    @SerialName("llegada_precision_m")
    val llegadaPrecisionM: Double? = null,
    @SerialName("llegada_fuente")
    val llegadaFuente: String? = null,
    @SerialName("llegada_motivo")
    val llegadaMotivo: String? = null,
    @SerialName("llegada_por")
    val llegadaPor: String? = null,
    @SerialName("llegada_lugar")
    val llegadaLugar: String? = null,
    @SerialName("monto_comprado")
    val montoComprado: Int? = null
) {
    /**
     * Exact, case-sensitive match, so a null tipo or "Llegada" gives false.
     */
    val esLlegada: Boolean get() = tipo == "llegada"
    /**
     * Both a missing and an empty completed_at count as not done. Any non-empty text counts as
     * done, since the value is never parsed as a date.
     */
    fun isDone(): Boolean = !completedAt.isNullOrEmpty()
}
