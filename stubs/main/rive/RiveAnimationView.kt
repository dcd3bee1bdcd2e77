// Stand-in for rive-android 11.10.0's RiveAnimationView (app.rive.runtime.kotlin): the real view
// renders through librive-android.so (measured: its constructor throws UnsatisfiedLinkError in
// FileAssetLoader). See RiveCore.kt. This view draws a plain placeholder and keeps what the app sets:
// the file, artboard, state machine (one StateMachineInstance, so the app can bind its view model
// instance), fit, alignment, loop, and whether it plays.
package app.rive.runtime.kotlin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Direction
import app.rive.runtime.kotlin.core.File
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.Loop
import app.rive.runtime.kotlin.core.StateMachineInstance

open class RiveAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val controller = RiveFileController()
    init { setBackgroundColor(0x1F808080) }
    var fit: Fit = Fit.CONTAIN
    var alignment: Alignment = Alignment.CENTER
    var loop: Loop = Loop.AUTO
        private set
    var isPlaying = false
        private set

    @JvmOverloads
    fun setRiveFile(
        file: File,
        artboardName: String? = null,
        animationName: String? = null,
        stateMachineName: String? = null,
        autoplay: Boolean = true,
        autoBind: Boolean = false,
        fit: Fit = Fit.CONTAIN,
        alignment: Alignment = Alignment.CENTER,
        loop: Loop = Loop.AUTO,
    ) {
        controller.file = file
        controller.artboardName = artboardName
        controller.stateMachines.clear()
        controller.stateMachines += StateMachineInstance(stateMachineName ?: "State Machine 1")
        this.fit = fit; this.alignment = alignment; this.loop = loop
        controller.isActive = autoplay; isPlaying = autoplay
        invalidate()
    }

    @JvmOverloads
    fun play(loop: Loop = Loop.AUTO, direction: Direction = Direction.AUTO, settleInitialState: Boolean = true) {
        this.loop = loop; isPlaying = true; controller.isActive = true
    }
    fun pause() { isPlaying = false; controller.isActive = false }
    /** rive-android RiveAnimationView.addEventListener: hands the listener to its controller */
    fun addEventListener(listener: RiveFileController.RiveEventListener) = controller.addEventListener(listener)
    fun stop() = pause()
}
