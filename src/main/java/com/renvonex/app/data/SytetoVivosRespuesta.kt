package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * La respuesta de `mis_syteto_vivos`: los mandados vivos de quien los pidió. Todo puede faltar,
 * así que cada campo es null por defecto (lo lee [SytetoV2.vivos]).
 */
@Serializable
data class SytetoVivosRespuesta(
    val ok: Boolean? = null,
    val activo: Boolean? = null,
    val syteto: List<MandadoVivo>? = null,
)
