package com.renvonex.app.data

// Cada fila ya viene como la frase lista para pintar.
data class FilaDeInvitacionEnTuRed(
    val id: String,
    val texto: String,
)
