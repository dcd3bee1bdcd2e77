package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode; "hace_syteto" maps the snake_case key.
 */
@Serializable
data class SytetoCercaRespuesta(
    val ok: Boolean? = null,
    val activo: Boolean? = null,
    @SerialName("hace_syteto")
    val haceSyteto: Boolean? = null,
    val syteto: List<MandadoCercano>? = null,
)
