package com.renvonex.app.data

/**
 * La entrada «Tu equipo» del inicio de la red ([RedJerarquia.entradaTuEquipo]): su [titulo], su
 * [sub] y la zona que abre. Written from its builder and readers (EquipoUi,
 * NavigateToEquipoAction).
 */
data class EntradaTuEquipo(
    val titulo: String,
    val sub: String,
    val zonaId: String,
)
