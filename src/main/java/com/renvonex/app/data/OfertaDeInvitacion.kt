package com.renvonex.app.data

// Una oferta de invitación para una zona: su id, el nombre de la zona,
// el enlace que se comparte y la marca.

data class OfertaDeInvitacion(
    val id: String,
    val zonaNombre: String, // el nombre de la zona, para los textos

    // El enlace de la invitación para esa zona.
    val enlace: String,

    val marca: String,
)
