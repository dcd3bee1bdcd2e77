package com.renvonex.app.ui.screens.red

/** Invitación pendiente de cancelar. */
data class InvitacionPorCancelar(
    val invitacionId: String,
    val nombre: String,
    val zona: String?,
)
