package x

// Short names of androidx.compose.animation (animation 1.7.6).

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

typealias k = AnimatedContentScope // animation AnimatedContentScope
typealias w_2 = AnimatedVisibilityScope // animation AnimatedVisibilityScope
typealias z_2 = ContentTransform // animation ContentTransform
typealias c0_2 = EnterExitState // animation EnterExitState

// animation EnterExitTransitionKt
object l0_2 {
    // animation fadeIn(animationSpec, initialAlpha), $default form (mask bit 1 = spec, 2 = initialAlpha defaulted)
    @JvmStatic
    fun d(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition =
        if ((defaults and 1) != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec)

    // animation fadeOut(animationSpec, targetAlpha), $default form (mask bit 1 = spec, 2 = targetAlpha defaulted)
    @JvmStatic
    fun e(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        if ((defaults and 1) != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)
}

// animation EnterTransition.plus(enter)
fun EnterTransition.a(enter: EnterTransition): EnterTransition = this + enter

// animation ExitTransition.plus(exit)
fun ExitTransition.a(exit: ExitTransition): ExitTransition = this + exit

// ---- Issue 3: short names joined (s16-short) ----
typealias q_2 = androidx.compose.animation.AnimatedContentTransitionScope<*> // animation AnimatedContentTransitionScope
