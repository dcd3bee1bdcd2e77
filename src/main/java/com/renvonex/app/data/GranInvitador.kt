package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * El bloque «Gran Invitador» de la cabecera de invitar ([CabeceraDeInvitar.granInvitador]), como
 * lo arma TextosDeLaRed: el [titulo], el [progreso] ("3 de 10") con la barra en [casillas] y
 * [llenas] (sin barra cuando ya se llegó o la meta pasa de 10), y el [texto] que lo explica.
 */
@Serializable
data class GranInvitador(
    val titulo: String,
    val progreso: String?,
    val casillas: Int?,
    val llenas: Int?,
    val texto: String,
)
