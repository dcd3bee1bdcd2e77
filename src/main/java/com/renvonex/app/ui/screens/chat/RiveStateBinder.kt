package com.renvonex.app.ui.screens.chat

import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Direction
import app.rive.runtime.kotlin.core.File
import app.rive.runtime.kotlin.core.Loop
import app.rive.runtime.kotlin.core.ViewModelInstance
import com.renvonex.app.ui.screens.chat.ChatAvatarStates.buildProgressValues
import com.renvonex.app.ui.screens.chat.ChatAvatarStates.buildStateFlags

/**
 * Vuelca el estado de Camy en el view model de Rive y arranca la animación
 * si la vista no está reproduciendo.
 */
class RiveStateBinder(
    val riveFile: File,
    val viewModelInstance: ViewModelInstance,
) {
    // Hasta este instante (epoch ms) se fuerza "reducirMovimiento".
    var reduceMotionUntil = 0L

    fun bindAndPlay(state: CamyState, view: RiveAnimationView) {
        // A missing or mistyped property throws here; catching it still lets playback start below.
        runCatching {
            buildProgressValues(state).forEach { (key, value) ->
                viewModelInstance.getNumberProperty(key).value = value.toFloat()
            }
            buildStateFlags(state).forEach { (key, enabled) ->
                viewModelInstance.getBooleanProperty(key).value = enabled
            }
            // Written after the flags so it stays true until reduceMotionUntil, whatever the flags
            // set.
            if (System.currentTimeMillis() < reduceMotionUntil) {
                viewModelInstance.getBooleanProperty("reducirMovimiento").value = true
            }
        }
        // Playing only when stopped avoids restarting the animation on every bind.
        if (!view.isPlaying) {
            runCatching { view.play(Loop.AUTO, Direction.AUTO, true) }
        }
    }

    companion object
}
