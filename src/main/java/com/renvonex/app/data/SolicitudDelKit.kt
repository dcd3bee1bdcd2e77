package com.renvonex.app.data

/**
 * Los campos de una solicitud que usa el kit de invitación.
 */
data class SolicitudDelKit(
    val solicitudId: String?,
    val titulo: String?,
    val lugar: String?,
    val horas: Int?,
)
