/*
 * Listens for Rive animation events and, when one named "fin" arrives, posts a runnable through
 * the animation view that acts on the finished state, rather than changing the state inside the
 * event callback.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.RiveEvent
import com.renvonex.app.ui.screens.home.FunctionRunnable

class RiveFinishListener(
    private val animationView: RiveAnimationView,
    private val finishedState: MutableState<Boolean>
) : RiveFileController.RiveEventListener {
    override fun notifyEvent(event: RiveEvent) {
        if (event.name == "fin") {
            animationView.post(FunctionRunnable(finishedState, 1))
        }
    }
}
