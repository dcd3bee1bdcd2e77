@file:JvmName("AnimationShortNames")

package androidx.compose.animation

// Short names found in androidx.compose.animation (animation 1.7.6).

// animation AnimatedContentKt
object a_2 {
    // animation EnterTransition togetherWith ExitTransition
    @JvmStatic
    fun c(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
