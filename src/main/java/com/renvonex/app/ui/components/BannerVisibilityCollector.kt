/*
 * Handles one press: if nothing is visible yet, it reports the press start and launches two jobs
 * in the given scope. One job runs the haptic animation and can set a shared BooleanRef; the other
 * runs the hold pulse. Both run until the finger lifts or the gesture is cancelled. After that the
 * pulse job is cancelled, the press end is reported, and the shared flag decides whether the
 * animation is reset.
 */
package com.renvonex.app.ui.components

import android.view.View
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/* Press handler: reports the press, keeps both jobs running until release and resets
   the animation unless the first job marked the press as done. */
suspend fun PressGestureScope.BannerVisibilityCollector(
    scope: CoroutineScope,
    visibleState: MutableState<Boolean>,
    onVisibilityChange: MutableState<((Boolean) -> Unit)?>,
    animationState: Animatable<Float, AnimationVector1D>,
    anchorIndex: Int,
    anchorView: View,
    anchorHolder: MutableState<() -> Unit>,
) {
    // When the state already reads true, the press is ignored: no callbacks fire and no jobs
    // start.
    if (visibleState.value) return
    onVisibilityChange.value?.invoke(true)

    // The animation job and this function share this flag, which is read only after release.
    val animated = Ref.BooleanRef()
    val animJob = scope.launch {
        ActionCoroutine(mutableStateOf(null), anchorIndex, mutableStateOf(null), mutableStateOf(false), anchorHolder, mutableStateOf(null))
            .animateHaptic(anchorView, animationState, animated)
    }
    val trackJob = scope.launch {
        holdPulse(anchorView, anchorIndex)
    }

    // Returns whether the pointer was released or the gesture was cancelled, and the code below
    // runs in both cases.
    tryAwaitRelease()

    trackJob.cancel()
    onVisibilityChange.value?.invoke(false)

    // The reset runs only while the flag is still false when the finger lifts.
    if (!animated.element) {
        animJob.cancel()
        scope.launch(block = pulseReset(animationState))
    }
}
