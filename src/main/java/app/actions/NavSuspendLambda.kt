package app.actions

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SeekableTransitionState
import androidx.navigation.NavBackStackEntry
// import com.renvonex.app.ui.screens.red.AnimatableHolder (kind 1's holder: material-ripple's internal StateLayer; see below)
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import k1.*
import androidx.compose.animation.core.Transition

/**
 * Suspend action chosen by kind. Each public constructor fixes the kind and the roles of value,
 * first and second.
 */
class NavSuspendLambda private constructor(
    private val kind: Int,
    private val value: Float,
    private val first: Any?,
    private val second: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(
        progress: Float,
        transitionState: SeekableTransitionState<NavBackStackEntry>,
        entry: NavBackStackEntry
    ) : this(0, progress, transitionState, entry)

    // Kinds 1 and 2 are library lambdas R8 merged into this group (as kind 0, navigation-compose NavHost's seek/snap):
    // kind 1 = material-ripple StateLayer.handleInteraction$1 { animatedAlpha.animateTo(targetAlpha, spec) } (StateLayer
    // internal, animatedAlpha private; the restorer's AnimatableHolder is StateLayer, in no file), kind 2 = animation-core
    // Transition.animateTo's frame loop (its a0.c2_2 case 3 calls the internal onFrame). No caller builds this class:
    // they stand as comments and answer Unit, as MutableStateSetterCallback's modes.
    // constructor(holder: AnimatableHolder, target: Float, animationSpec: AnimationSpec<Float>) :
    //     this(1, target, holder, animationSpec)

    constructor(transition: Transition<Any?>) : this(2, 0f, null, transition)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            0 -> {
                val transitionState = first as SeekableTransitionState<NavBackStackEntry>
                // A positive progress seeks toward the current target, and exactly zero snaps to
                // the given entry. A negative progress does nothing.
                if (value > 0f) {
                    transitionState.seekTo(value, transitionState.targetState)
                }
                if (value == 0f) {
                    transitionState.snapTo(second as NavBackStackEntry)
                }
            }
            1 -> {
                // (first as AnimatableHolder).animatable.animateTo(value, second as AnimationSpec<Float>)
            }
            else -> {
                // // The duration scale is read once, before the loop, and reused for every frame.
                // val durationScale = p1.coroutineContext.durationScale
                // // one frame callback per frame while the scope is active
                // while (p1.isActive) {
                //     k1.b_2.v(coroutineContext).t(a0.c2_2(second as Transition<Any?>, durationScale, 3))
                // }
            }
        }
    }
}
