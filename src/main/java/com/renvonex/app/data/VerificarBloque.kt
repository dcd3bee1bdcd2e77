package com.renvonex.app.data

import kotlinx.serialization.Serializable

/** Bloque "Verificación": texto a mostrar y el botón asociado. */
@Serializable
data class VerificarBloque(
    val texto: String,
    val boton: BotonVerificar,
)
