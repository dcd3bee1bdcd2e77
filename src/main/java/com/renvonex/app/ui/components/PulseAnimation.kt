/*
 * Each function builds a suspend block bound to one Animatable for a coroutine launcher to run.
 * Running a block cancels any animation still running on the same Animatable.
 */
package com.renvonex.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

// Coroutine blocks that animate a float Animatable towards fixed targets.

fun pulseHide(animatable: Animatable<Float, AnimationVector1D>): suspend CoroutineScope.() -> Unit = {
    animatable.animateTo(0f, tween(250))
}

/**
 * The grow runs 2300 ms, far slower than the 250 ms hide.
 */
fun pulseGrow(animatable: Animatable<Float, AnimationVector1D>): suspend CoroutineScope.() -> Unit = {
    animatable.animateTo(1f, tween(2300))
}

fun pulsePress(animatable: Animatable<Float, AnimationVector1D>): suspend CoroutineScope.() -> Unit = {
    animatable.animateTo(0.96f, tween(120))
}

/**
 * No spec is passed, so animateTo uses its default spring instead of a tween.
 */
fun pulseReset(animatable: Animatable<Float, AnimationVector1D>): suspend CoroutineScope.() -> Unit = {
    animatable.animateTo(0f)
}
