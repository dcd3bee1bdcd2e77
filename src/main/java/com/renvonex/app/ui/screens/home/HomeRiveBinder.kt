/*
 * Drives a Rive animation through a shared `ViewModelInstance` (`datos`). `bindStateMachine`
 * attaches `datos` to the view's first state machine. `playTap` and `applyState` then write
 * trigger, number and boolean properties on `datos`, and start playback if the view is idle. Each
 * step sits in its own `runCatching`, so one failing property does not block the steps after it.
 */
package com.renvonex.app.ui.screens.home

import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Direction
import app.rive.runtime.kotlin.core.Loop
import app.rive.runtime.kotlin.core.ViewModelInstance

class HomeRiveBinder(
    val datos: ViewModelInstance,
    val startStopped: Boolean,
    val passengerIds: Set<Int>
) {

    fun bindStateMachine(view: RiveAnimationView) {
        runCatching {
            // The `return` leaves `bindStateMachine` itself when the view has no state machine, so
            // `datos` stays unattached.
            val machine = view.controller.stateMachines.firstOrNull() ?: return
            machine.viewModelInstance = datos
            true
        }.getOrDefault(false)
    }

    fun playTap(view: RiveAnimationView?) {
        runCatching {
            // A failure here is caught, so the playback check below still runs.
            datos.getTriggerProperty("tocar").trigger()
        }
        if (view != null && !view.isPlaying) {
            runCatching {
                view.play(Loop.AUTO, Direction.AUTO, true)
            }
        }
    }

    fun applyState(passengerId: Int, reduceMotion: Boolean, dark: Boolean, view: RiveAnimationView?) {
        runCatching {
            datos.apply {
                // Solo se asignan pasajeros conocidos.
                if (passengerId in passengerIds) {
                    // With passengerIds {1, 2} and passengerId 3, "pasajero" keeps its old value,
                    // yet "reducirMovimiento" and "oscuro" are still written.
                    getNumberProperty("pasajero").value = passengerId.toFloat()
                }
                getBooleanProperty("reducirMovimiento").value = reduceMotion
                getBooleanProperty("oscuro").value = dark
            }
        }
        if (startStopped) {
            runCatching {
                // Only true is ever written here. When `startStopped` is false the property is
                // left as it was, not cleared.
                datos.getBooleanProperty("arrancarParado").value = true
            }
        }

        // Playback starts only after all properties are set, and only when a view is given and not
        // already playing.
        if (view != null && !view.isPlaying) {
            runCatching {
                view.play(Loop.AUTO, Direction.AUTO, true)
            }
        }
    }
}
