package com.renvonex.app.ui.screens.chat

/**
 * The turn's outcome that [DealUiState] carries as `turnoPathState`. No file reads a member of it, so it
 * declares none.
 */
class SalidaDelTurno
