package com.renvonex.app.ui.screens.home

import androidx.compose.runtime.MutableState
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.RiveEvent

/**
 * Sets estado to true when the Rive event "fin" arrives. It never resets it.
 */
class RiveFinListener(private val animationView: RiveAnimationView, private val estado: MutableState<Boolean>) : RiveFileController.RiveEventListener {
    override fun notifyEvent(event: RiveEvent) {
        // The match is exact and case-sensitive, and all other events are ignored.
        if (event.name == "fin") {
            // El cambio de estado se aplica en el hilo de la vista.
            animationView.post { estado.value = true }
        }
    }
}
