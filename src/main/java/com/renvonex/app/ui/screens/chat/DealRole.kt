package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.Turno

/**
 * The viewer's side of a deal in [DealUiState.participant]: the deal view model's [PapelState]
 * (its mandado and arrival check-in are read as they stand there).
 */
typealias DealRole = PapelState

/** The turno the server reserved for the deal ([PapelState.turnoServidor]). */
val PapelState.turno: Turno? get() = turnoServidor

/** True while an action on the deal is running: the deal buttons then show "…" ([PapelState.busy]). */
val PapelState.isVerified: Boolean get() = busy
