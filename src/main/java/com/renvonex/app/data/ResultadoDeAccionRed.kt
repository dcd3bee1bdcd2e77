package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Respuesta de una acción de red: un aviso opcional, si hay que cerrar la
// hoja y qué conviene refrescar. Todos los campos pueden faltar.
@Serializable
data class ResultadoDeAccionRed(
    val aviso: String? = null,
    @SerialName("cierra_hoja")
    val cierraHoja: Boolean? = null,
    val refresca: String? = null,
)
