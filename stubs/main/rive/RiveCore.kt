// Stand-in for rive-android 11.10.0's core (app.rive.runtime.kotlin.core): the real Rive, File,
// ViewModel and ViewModelInstance call into librive-android.so, which can't load on the JVM
// (measured under Robolectric: Rive.init and File(bytes) throw UnsatisfiedLinkError). The rive AAR is
// left out of the build (pom: no download of it), so these are the only classes by these names. No
// animation is read or run: a File answers from what the app asks of it; a view model instance keeps
// every property value the app sets and gives it back.
package app.rive.runtime.kotlin.core

import android.content.Context

object Rive {
    var initialized = false
        private set
    @JvmStatic @JvmOverloads fun init(context: Context, defaultRenderer: Any? = null) { initialized = true }
}

enum class Fit { FILL, CONTAIN, COVER, FIT_WIDTH, FIT_HEIGHT, NONE, SCALE_DOWN, LAYOUT }
enum class Alignment { TOP_LEFT, TOP_CENTER, TOP_RIGHT, CENTER_LEFT, CENTER, CENTER_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT }
enum class Loop { ONESHOT, LOOP, PINGPONG, AUTO }
enum class Direction { BACKWARDS, FORWARDS, AUTO }

/**
 * A .riv file. Its contents can't be read without the native runtime: an empty file has no artboards;
 * any other bytes count as holding whatever artboard or view model the app asks for.
 */
class File(val bytes: ByteArray) {
    private val viewModels = HashMap<String, ViewModel>()
    val artboardNames: List<String> get() = if (bytes.isEmpty()) emptyList() else AnyName
    fun getViewModelByName(name: String): ViewModel = viewModels.getOrPut(name) { ViewModel(name) }
    fun release() {}

    /** A list that contains every name: the file's artboards can't be listed here. */
    private object AnyName : AbstractList<String>() {
        override val size get() = 0
        override fun get(index: Int): String = throw IndexOutOfBoundsException()
        override fun contains(element: String) = true
    }
}

class ViewModel(val name: String) {
    fun createDefaultInstance(): ViewModelInstance = ViewModelInstance(name)
    fun createInstanceFromName(instanceName: String): ViewModelInstance = ViewModelInstance(instanceName)
    fun createBlankInstance(): ViewModelInstance = ViewModelInstance("")
}

/** A view model instance: one property object per path, each keeping its value. */
class ViewModelInstance(val name: String) {
    fun release() {}
    private val props = HashMap<String, Any>()
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> prop(path: String, make: () -> T): T = props.getOrPut(path, make) as T
    fun getNumberProperty(path: String) = prop(path) { ViewModelNumberProperty() }
    fun getBooleanProperty(path: String) = prop(path) { ViewModelBooleanProperty() }
    fun getStringProperty(path: String) = prop(path) { ViewModelStringProperty() }
    fun getTriggerProperty(path: String) = prop(path) { ViewModelTriggerProperty() }
}

class ViewModelNumberProperty { var value: Float = 0f }
class ViewModelBooleanProperty { var value: Boolean = false }
class ViewModelStringProperty { var value: String = "" }
/** A trigger: counts how often the app fired it. */
class ViewModelTriggerProperty { var count = 0; private set; fun trigger() { count++ } }

/** A state machine of the view's artboard; keeps the instance bound to it. */
class StateMachineInstance(val name: String) {
    var viewModelInstance: ViewModelInstance? = null
}

/** An event a Rive file reports while it plays (none here: nothing plays). */
open class RiveEvent(val name: String)
