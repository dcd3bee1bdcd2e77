package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * Un bloque de texto de la invitación: [pregunta], [titulo], [sub] y la etiqueta
 * del botón en [boton].
 */
@Serializable
data class InvitarBloque(
    val pregunta: String,
    val titulo: String,
    val sub: String,
    val boton: String,
)
