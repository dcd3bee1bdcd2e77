package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.model.fechaCorta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ── Vendedor: pagos recibidos ────────────────────────────────────────────────

@Serializable
data class CobroFila(
    val id: String,
    val estado: String,
    @SerialName("monto_autorizado") val montoAutorizado: Long = 0,
    @SerialName("monto_capturado") val montoCapturado: Long = 0,
    @SerialName("autorizado_at") val autorizadoAt: String? = null,
    @SerialName("capturado_at") val capturadoAt: String? = null,
    @SerialName("creado_at") val creadoAt: String? = null,
    // Join: de qué trato o compra vino el cobro.
    val deals: DescTrato? = null,
    val solicitudes: DescSolicitud? = null,
) {
    // Lo capturado si el cobro está en "succeeded"; si no, lo autorizado.
    val monto: Long get() = if (estado == "succeeded") montoCapturado else montoAutorizado
    /**
     * Prefers capture time, then authorization, then creation; fechaCorta receives null only when
     * all three are missing.
     */
    val fecha: String? get() = fechaCorta(capturadoAt ?: autorizadoAt ?: creadoAt)
    /**
     * The deal description wins even when blank, so it never falls back to the request title;
     * whitespace-only text becomes null.
     */
    val descripcion: String? get() = (deals?.description ?: solicitudes?.title)
        ?.trim()?.takeIf { it.isNotEmpty() }
}
