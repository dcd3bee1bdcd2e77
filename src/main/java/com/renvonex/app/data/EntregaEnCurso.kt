package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * La entrega de un mandado en curso (`entrega` en la respuesta de `mandado_en_curso`): el nombre
 * del lugar, si ya se hizo y su parte privada. Written from its readers (SytetoMapa,
 * SytetoPantalla), in the form of its sibling [ParadaEnCurso]: every field nullable with a null
 * default, snake_case keys by SerialName.
 */
@Serializable
data class EntregaEnCurso(
    @SerialName("nombre_del_lugar") val nombreDelLugar: String? = null,
    val hecha: Boolean? = null,
    val privado: PrivadoDeEntrega? = null,
)
