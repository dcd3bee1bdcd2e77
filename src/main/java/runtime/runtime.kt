// Readable short names that the restored code imports from a package "runtime" for androidx.compose.runtime.
@file:Suppress("unused")

package runtime

import androidx.compose.runtime.Composable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty
import androidx.compose.runtime.LaunchedEffect as runtimeLaunchedEffect
import androidx.compose.runtime.collectAsState as runtimeCollectAsState

typealias Composer = androidx.compose.runtime.Composer // runtime Composer
typealias ComposerImpl = androidx.compose.runtime.Composer // runtime ComposerImpl (internal to Kotlin; its public interface Composer)
typealias MutableState<T> = androidx.compose.runtime.MutableState<T> // runtime MutableState
typealias State<T> = androidx.compose.runtime.State<T> // runtime State
typealias MutableIntState = androidx.compose.runtime.MutableIntState // runtime MutableIntState
typealias IntState = androidx.compose.runtime.IntState // runtime IntState
typealias FloatState = androidx.compose.runtime.FloatState // runtime FloatState
typealias RecomposeScope = androidx.compose.runtime.RecomposeScope // runtime RecomposeScope
typealias ControlledComposition = androidx.compose.runtime.ControlledComposition // runtime ControlledComposition
typealias DisposableEffectResult = androidx.compose.runtime.DisposableEffectResult // runtime DisposableEffectResult

/** runtime Composer.Companion (holder of the Empty marker) */
object ComposerCompanion {
    /** runtime Composer.Companion.Empty */
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
    /** runtime Composer.Companion.Empty */
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
    /** runtime Composer.Companion.Empty */
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}

/** runtime Composer.Companion (holder of the Empty marker) */
object ComposerDefaults {
    /** runtime Composer.Companion.Empty */
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
    /** runtime Composer.Companion.Empty */
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
}

/** runtime LaunchedEffect(key1, block) */
@Composable
fun LaunchedEffect(key1: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = runtimeLaunchedEffect(key1, block)

/** runtime StateFlow.collectAsState(context) */
@Composable
fun <T> kotlinx.coroutines.flow.StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): androidx.compose.runtime.State<T> =
    runtimeCollectAsState(context)

/** runtime State.getValue (property delegate) */
@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> androidx.compose.runtime.State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
