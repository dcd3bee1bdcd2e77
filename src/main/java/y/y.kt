@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y

// Short names of androidx.compose.animation.core (animation-core 1.7.6).

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State

typealias b_2 = Animatable<Float, AnimationVector1D> // animation-core Animatable (the Float form every call site uses)
typealias h_2 = AnimationScope<Float, AnimationVector1D> // animation-core AnimationScope (Float form)
typealias w_2 = AnimationSpec<Float> // animation-core AnimationSpec (Float form)
typealias x0_2 = SnapSpec<Float> // animation-core SnapSpec (what snap() returns)
typealias n1_2 = Transition<Any?> // animation-core Transition

// animation-core top-level functions and constants, merged into one class
object c_2 {
    // animation-core spring(dampingRatio, stiffness, visibilityThreshold), $default form
    // (mask bit 1 = dampingRatio, 2 = stiffness, 4 = visibilityThreshold left at their defaults)
    @JvmStatic
    fun <T> p(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, defaults: Int): SpringSpec<T> =
        AnimationSpecKtDefaults.spring(dampingRatio, stiffness, visibilityThreshold, defaults)
}

// animation-core SpringSpec(dampingRatio, stiffness, visibilityThreshold) in its $default constructor form as the
// restored calls write it (visibilityThreshold, mask; mask 7 = all at the library's defaults, as spring())
fun <T> z0_2(visibilityThreshold: T?, defaults: Int): SpringSpec<T> =
    AnimationSpecKtDefaults.spring(androidx.compose.animation.core.Spring.DampingRatioNoBouncy,
        androidx.compose.animation.core.Spring.StiffnessMedium, visibilityThreshold, defaults)

// hands the $default mask of spring() on to the library's own defaults
private object AnimationSpecKtDefaults {
    fun <T> spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, defaults: Int): SpringSpec<T> =
        when (defaults and 7) {
            0 -> spring(dampingRatio, stiffness, visibilityThreshold)
            1 -> spring(stiffness = stiffness, visibilityThreshold = visibilityThreshold)
            2 -> spring(dampingRatio = dampingRatio, visibilityThreshold = visibilityThreshold)
            3 -> spring(visibilityThreshold = visibilityThreshold)
            4 -> spring(dampingRatio, stiffness)
            5 -> spring(stiffness = stiffness)
            6 -> spring(dampingRatio = dampingRatio)
            else -> spring()
        }
}

// animation-core Animatable.animateTo(targetValue) (animationSpec, initialVelocity, block at their defaults)
suspend fun Animatable<Float, AnimationVector1D>.c(targetValue: Float) = animateTo(targetValue)

// animation-core Animatable.asState() (the Animatable's internal AnimationState)
val Animatable<Float, AnimationVector1D>.c: State<Float> get() = asState()

// animation-core AnimationScope.value, read through its backing state
val <T, V : androidx.compose.animation.core.AnimationVector> AnimationScope<T, V>.e: State<T>
    get() = object : State<T> { override val value: T get() = this@e.value }

// animation-core AnimationScope.velocityVector
val <T, V : androidx.compose.animation.core.AnimationVector> AnimationScope<T, V>.f: V get() = velocityVector

// animation-core SeekableTransitionState (w0_2.n = recalculateTotalDurationNanos, q = compositionContinuationMutex, observed by TransitionKt's SeekableStateObserver)
typealias w0_2 = androidx.compose.animation.core.SeekableTransitionState<Any?>

// animation-core AnimationState (Float form): Animatable.runAnimation's frame lambda captures (this, endState, clampingNeeded)
typealias j_2 = androidx.compose.animation.core.AnimationState<Float, AnimationVector1D>

// animation-core MutableTransitionState (Boolean form): material3 DropdownMenuContent's expandedState, whose graphicsLayer
// block R8 merged into home's HomeEffectLambda kind 2
typealias i0_2 = androidx.compose.animation.core.MutableTransitionState<Boolean>
// animation-core MutableTransitionState.targetState, read through its backing state (targetState$delegate)
val androidx.compose.animation.core.MutableTransitionState<Boolean>.j: State<Boolean>
    get() = object : State<Boolean> { override val value: Boolean get() = this@j.targetState }
// animation-core Transition.TransitionAnimationState (Float form): what Transition.animateFloat returns (DropdownMenuContent's scale, alpha)
typealias m1_2 = androidx.compose.animation.core.Transition<*>.TransitionAnimationState<Float, AnimationVector1D>

// animation-core TransitionKt (file facade of Transition.kt): b = SeekableStateObserver$delegate, the lazy
// SnapshotStateObserver that SeekableTransitionState observes its total duration with. Its a
// (SeekableTransitionStateTotalDurationChanged) is private to animation-core, c = createTransitionAnimation in an
// older shape (no label), only in comments.
object q1_2 {
    @JvmField val b: Lazy<androidx.compose.runtime.snapshots.SnapshotStateObserver> =
        lazy(LazyThreadSafetyMode.NONE) { androidx.compose.animation.core.SeekableStateObserver } // animation-core SeekableStateObserver
}
