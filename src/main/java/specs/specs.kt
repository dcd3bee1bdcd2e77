package specs

// Readable-named stand-in for androidx.compose.animation.core's AnimationSpecKt.

import androidx.compose.animation.core.TweenSpec

// animation-core AnimationSpecKt.tween
object AnimationUtils {
    // animation-core tween(durationMillis) (delayMillis and easing at their defaults)
    @JvmStatic
    fun <T> tween(durationMillis: Int): TweenSpec<T> = androidx.compose.animation.core.tween(durationMillis)
}
