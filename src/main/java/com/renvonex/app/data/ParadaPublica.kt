package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Una parada programada del recorrido. */
@Serializable
data class ParadaPublica(
    val orden: Int? = null,
    val tipo: String? = null,
    @SerialName("nombre_del_lugar") val nombreDelLugar: String? = null,
    val que: String? = null,
    val tope: Int? = null,
    @SerialName("si_no_hay") val siNoHay: String? = null,
)
