package com.renvonex.app.ui.screens.red

/** Invitación pendiente de cancelar. */
data class PorCancelar(
    val invitacionId: String,
    val nombre: String,
    val zona: String?,
)
