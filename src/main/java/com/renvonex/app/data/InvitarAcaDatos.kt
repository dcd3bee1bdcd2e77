package com.renvonex.app.data

/** Datos del cantón y link para la invitación. */
data class InvitarAcaDatos(
    val distrito: String,
    val canton: String,
    val cantonZonaId: String?,
    val link: String,
)
