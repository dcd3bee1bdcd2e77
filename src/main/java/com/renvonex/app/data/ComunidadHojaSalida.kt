package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Hoja de salida de Comunidad.
 *
 * Solo `visible` es obligatorio; los campos que puedan faltar van opcionales
 * y, si vienen nulos, no se escriben al serializar.
 */
@Serializable
data class ComunidadHojaSalida(
    val visible: Boolean,
    val titulo: String? = null,
    val sub: String? = null,
    val tabs: List<String>? = null,
    @SerialName("tab_activa") val tabActiva: Int? = null,
    @SerialName("a_quien") val aQuien: ComunidadAQuien? = null,
    val porque: String? = null,
    val notas: List<String>? = null,
    val boton: ComunidadBoton? = null,
    @SerialName("al_enviar") val alEnviar: ComunidadAlEnviar? = null,
)
