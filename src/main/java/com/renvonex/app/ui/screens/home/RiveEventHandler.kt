/*
 * Listens for events from a Rive animation and reacts only to events whose name
 * `CarritoDelMercado.esFuera` accepts. For those, it posts a `SwitchRunnable` carrying
 * `vistaDelCarrito` and the `destination` state onto the animation view.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.runtime.MutableState
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.RiveEvent
import com.renvonex.app.data.CarritoDelMercado
import app.task.SwitchRunnable

class RiveEventHandler(
    @JvmField val animationView: RiveAnimationView,
    @JvmField val vistaDelCarrito: VistaDelCarrito,
    @JvmField val destination: MutableState<*>,
) : RiveFileController.RiveEventListener {

    override fun notifyEvent(event: RiveEvent) {
        // Any other event is ignored.
        if (CarritoDelMercado.esFuera(event.name)) {
            // Posted to the view so the follow-up runs on its thread
            animationView.post(SwitchRunnable(8, vistaDelCarrito, destination))
        }
    }
}
