package com.renvonex.app.ui.screens.red

/** Quién invita: nombre, título (invitante) y zona. */
data class QuienInvita(val nombre: String?, val invitante: String, val zona: String)
