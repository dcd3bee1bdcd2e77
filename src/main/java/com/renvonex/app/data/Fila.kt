package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Nombre serial de la clase local en SytetoRed.detalles.
@Serializable
@SerialName("com.renvonex.app.data.SytetoRed.detalles.Fila")
data class Fila(
    @SerialName("mandado_tope") val tope: Int? = null,
    @SerialName("mandado_si_no_hay") val siNoHay: String? = null,
    @SerialName("mandado_foto_url") val fotoUrl: String? = null,
    @SerialName("mandado_tamano") val tamano: String? = null,
    @SerialName("mandado_hora_limite") val horaLimite: String? = null,
    @SerialName("mandado_que_llevar") val queLlevar: String? = null,
    @SerialName("mandado_antes_de") val antesDe: String? = null,
)
