package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Respuesta genérica de las acciones de syteto (ok/error). */
@Serializable
data class RespuestaDeSyteto(
    val ok: Boolean? = null,
    val activo: Boolean? = null,
    val reason: String? = null,
    val id: String? = null,
    @SerialName("en_revision") val enRevision: Boolean? = null,
    val avisados: Int? = null,
    @SerialName("hace_syteto") val hace: Boolean? = null,
    val min: Int? = null,
    val max: Int? = null,
    @SerialName("hacen_syteto_cerca") val hacenSytetoCerca: Int? = null,
    @SerialName("zona_nombre") val zonaNombre: String? = null,
    val parada: Int? = null,
    val campo: String? = null,
    val total: Int? = null,
    @SerialName("mandado_pago") val mandadoPago: String? = null,
    val reserva: Int? = null,
    @SerialName("tarjeta_apagada") val tarjetaApagada: Boolean? = null,
)
