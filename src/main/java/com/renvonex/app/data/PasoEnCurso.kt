package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Un paso del recorrido: su hito, si ya se hizo, si es el actual y su foto.
@Serializable
data class PasoEnCurso(
    @SerialName("hito_id") val hitoId: String? = null,
    val orden: Int? = null,
    val titulo: String? = null,
    val paso: String? = null,
    val parada: Int? = null,
    val hecho: Boolean? = null,
    @SerialName("hecho_at") val hechoAt: String? = null,
    val actual: Boolean? = null,
    @SerialName("monto_comprado") val montoComprado: Int? = null,
    @SerialName("foto_url") val fotoUrl: String? = null,
)
