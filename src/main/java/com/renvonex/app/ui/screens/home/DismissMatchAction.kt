/*
 * Click handler that changes a match's dismissal in MatchDismissStore by its solicitudId, with
 * mode choosing which store call runs.
 */
package com.renvonex.app.ui.screens.home

import com.renvonex.app.data.MatchDismissStore
import com.renvonex.app.data.model.SolicitudMatch

class DismissMatchAction(
    private val match: SolicitudMatch,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Mode 1 calls deshacer, while 0 and every other value call descartar, so an unknown mode
        // acts like 0.
        when (mode) {
            0 -> MatchDismissStore.descartar(match.solicitudId)
            1 -> MatchDismissStore.deshacer(match.solicitudId)
            else -> MatchDismissStore.descartar(match.solicitudId)
        }
    }
}
