package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// La respuesta de una acción de la comunidad.
@Serializable
data class ComunidadResultado(
    val cierra: Boolean,
    val aviso: String? = null,
    // Si hay que abrir la verificación después de la acción.
    @SerialName("abre_verificacion") val abreVerificacion: Boolean = false,
)
