package com.renvonex.app.ui.screens.red

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/**
 * The restored code's merged suspend lambda (target, flag, arg, continuation slot, kind); RedTaskCoroutine.kt (out)
 * holds its bodies as functions. Kind 6, the one the build makes (deals' DealsLambda kind 6), is that file's
 * animarEscala: scales to full size when the flag is on, to 0.8 when off.
 */
@Suppress("UNCHECKED_CAST")
class RedTaskCoroutine(
    private val target: Any?,
    private val flag: Boolean,
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (target as Animatable<Float, AnimationVector1D>).animateTo(if (flag) 1.0f else 0.8f, arg as AnimationSpec<Float>)
    }
}
