package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * The "Gran Invitador" block of the Invitar header: its title, the progress line ("3 de 10"),
 * how many marks to draw when the goal is small (10 or fewer), how many of them are filled, and
 * the explanation. A user who already is Gran Invitador gets only the title and the text.
 */
@Serializable
data class GranInvitador(
    val titulo: String,
    val progreso: String?,
    val marcas: Int?,
    val llenas: Int?,
    val texto: String,
)
