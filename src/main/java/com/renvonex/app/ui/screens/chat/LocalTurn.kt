package com.renvonex.app.ui.screens.chat

/**
 * Un turno del narrador local.
 * `accion` marca qué acción activa el turno.
 */
data class TurnoLocal(val label: String, val mine: Boolean, val accion: ChatAction)
