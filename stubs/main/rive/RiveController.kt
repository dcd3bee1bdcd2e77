// Stand-in for rive-android 11.10.0's RiveFileController (app.rive.runtime.kotlin.controllers): see
// RiveCore.kt. It keeps the file, artboard, state machine and event listeners the view sets; no
// events arrive, since nothing plays.
package app.rive.runtime.kotlin.controllers

import app.rive.runtime.kotlin.core.File
import app.rive.runtime.kotlin.core.RiveEvent
import app.rive.runtime.kotlin.core.StateMachineInstance

class RiveFileController {
    var file: File? = null
    var artboardName: String? = null
    var isActive = false
    val stateMachines = mutableListOf<StateMachineInstance>()
    val eventListeners = mutableListOf<RiveEventListener>()
    fun addEventListener(listener: RiveEventListener) { eventListeners += listener }
    fun removeEventListener(listener: RiveEventListener) { eventListeners -= listener }

    interface RiveEventListener { fun notifyEvent(event: RiveEvent) }
}
