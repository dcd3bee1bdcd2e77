/*
 * Holds a decoded reply: optional ok and activo flags plus a MandadoQueHago list.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a reply missing any key still decodes.
 */
@Serializable
data class SytetoQueHagoRespuesta(
    val ok: Boolean? = null,
    val activo: Boolean? = null,
    val syteto: List<MandadoQueHago>? = null,
)
