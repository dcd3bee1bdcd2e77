package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Salida del "Código del Camarón". Todos los campos son opcionales.
 * [pideOtroALas] llega del endpoint como `pide_otro_a_las`: cuándo toca pedir otro.
 */
@Serializable
data class MiCodigoSalida(
    val titulo: String? = null,
    val pestanas: List<String>? = null,
    val pestana: String? = null,
    val cuerpo: String? = null,
    val qr: String? = null,
    val pie: String? = null,
    @SerialName("pide_otro_a_las") val pideOtroALas: String? = null,
    val aviso: String? = null,
)
