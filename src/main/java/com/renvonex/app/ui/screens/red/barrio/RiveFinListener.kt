package com.renvonex.app.ui.screens.red.barrio

import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.RiveEvent

/**
 * Escucha los eventos de Rive. Al llegar el evento "fin" publica en la
 * vista el aviso a [destino], para que corra fuera del callback de Rive.
 */
class RiveFinListener(
    val vista: RiveAnimationView,
    val destino: RiveBarrioController,
) : RiveFileController.RiveEventListener {
    override fun notifyEvent(event: RiveEvent) {
        if (event.name != "fin") return
        // Other event names are ignored. post runs saltarAlFin on the view's UI thread after
        // Rive's callback returns.
        vista.post { destino.saltarAlFin() }
    }
}
