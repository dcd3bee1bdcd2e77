package animation

// Readable-named stand-ins for androidx.compose.animation (animation 1.7.6) used by the navigation
// transition lambdas.

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry

typealias AnimatedContentScope = AnimatedContentTransitionScope<NavBackStackEntry> // animation AnimatedContentTransitionScope (NavHost transition receiver)
typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope // animation AnimatedVisibilityScope

// animation EnterExitTransitionKt
object AnimatedContentDefaults {
    // animation fadeIn(animationSpec, initialAlpha), $default form (mask bit 1 = spec, 2 = initialAlpha defaulted)
    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>, defaults: Int): EnterTransition =
        if ((defaults and 1) != 0) fadeIn() else fadeIn(animationSpec)

    // animation fadeIn (the same call, under the name one restored file gives it)
    @JvmStatic
    fun enterTransition(animationSpec: FiniteAnimationSpec<Float>, defaults: Int): EnterTransition =
        fadeIn(animationSpec, defaults)

    // animation fadeOut(animationSpec, targetAlpha), $default form (mask bit 1 = spec, 2 = targetAlpha defaulted)
    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<Float>, defaults: Int): ExitTransition =
        if ((defaults and 1) != 0) fadeOut() else fadeOut(animationSpec)
}

// animation AnimatedContentTransitionScope.SlideDirection from its Int value (Left 0, Right 1, Up 2, Down 3, Start 4, End 5)
private fun slideDirection(value: Int): SlideDirection = when (value) {
    0 -> SlideDirection.Left
    1 -> SlideDirection.Right
    2 -> SlideDirection.Up
    3 -> SlideDirection.Down
    4 -> SlideDirection.Start
    5 -> SlideDirection.End
    else -> throw IllegalArgumentException("SlideDirection $value")
}

// animation AnimatedContentTransitionScope.slideIntoContainer(towards, animationSpec)
fun AnimatedContentTransitionScope<*>.slideIn(towards: Int, animationSpec: FiniteAnimationSpec<IntOffset>): EnterTransition =
    slideIntoContainer(slideDirection(towards), animationSpec)

// animation AnimatedContentTransitionScope.slideOutOfContainer(towards, animationSpec)
fun AnimatedContentTransitionScope<*>.slideOut(towards: Int, animationSpec: FiniteAnimationSpec<IntOffset>): ExitTransition =
    slideOutOfContainer(slideDirection(towards), animationSpec)

// animation-core AnimationSpecKt.tween and VectorConvertersKt
object AnimationUtils {
    // animation-core tween(durationMillis) (delayMillis and easing at their defaults)
    @JvmStatic
    fun <T> tween(durationMillis: Int): TweenSpec<T> = androidx.compose.animation.core.tween(durationMillis)

    // animation-core tween(durationMillis, delayMillis, easing), $default form with delayMillis and easing defaulted (mask 6)
    @JvmStatic
    fun <T> tween(durationMillis: Int, defaults: Int, marker: Any?): TweenSpec<T> =
        androidx.compose.animation.core.tween(durationMillis)

    // animation-core Float.Companion.VectorConverter
    @JvmField
    val floatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
