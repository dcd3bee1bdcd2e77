package x

// Short names of androidx.compose.animation (animation 1.7.6).

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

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

// ---- animation 1.7.6 transition internals, for app/armado/SwitchLambda.kt kind 22 (an app transitionSpec:
// slideInHorizontally { it } + fadeIn() togetherWith slideOutHorizontally { -it } + fadeOut(), R8 inlined). The library
// types are internal; the build's friend path reaches them (as h1/h1.kt).
// animation EnterTransition / ExitTransition: R8 merged each sealed class with its one private subclass (EnterTransitionImpl,
// ExitTransitionImpl), so the short name is the type (cast in app/actions/SwitchingLambda.kt) and the constructor (below).
typealias r0_2 = EnterTransition // animation EnterTransition (+ EnterTransitionImpl)
typealias s0_2 = ExitTransition // animation ExitTransition (+ ExitTransitionImpl)
// animation EnterTransitionImpl(data) / ExitTransitionImpl(data) are private in file: the same transition is the sum of the
// public builders for each part the data holds (plus merges TransitionData part by part). hold and effectsMap are not carried
// (the restored calls leave them defaulted).
internal fun r0_2(data: androidx.compose.animation.TransitionData): EnterTransition {
    var t = EnterTransition.None
    data.fade?.let { t += fadeIn(it.animationSpec, it.alpha) }
    data.slide?.let { t += androidx.compose.animation.slideIn(it.animationSpec, it.slideOffset) }
    data.changeSize?.let { t += androidx.compose.animation.expandIn(it.animationSpec, it.alignment, it.clip, it.size) }
    data.scale?.let { t += androidx.compose.animation.scaleIn(it.animationSpec, it.scale, it.transformOrigin) }
    return t
}
internal fun s0_2(data: androidx.compose.animation.TransitionData): ExitTransition {
    var t = ExitTransition.None
    data.fade?.let { t += fadeOut(it.animationSpec, it.alpha) }
    data.slide?.let { t += androidx.compose.animation.slideOut(it.animationSpec, it.slideOffset) }
    data.changeSize?.let { t += androidx.compose.animation.shrinkOut(it.animationSpec, it.alignment, it.clip, it.size) }
    data.scale?.let { t += androidx.compose.animation.scaleOut(it.animationSpec, it.scale, it.transformOrigin) }
    return t
}
internal typealias b1 = androidx.compose.animation.Slide // animation Slide(slideOffset, animationSpec)

// animation TransitionData(fade, slide, changeSize, scale, hold, effectsMap), $default form as the restored call passes it
// (hold dropped by the restorer; mask bit 16 = hold, 32 = effectsMap defaulted)
internal fun d1(
    fade: androidx.compose.animation.Fade?,
    slide: androidx.compose.animation.Slide?,
    changeSize: androidx.compose.animation.ChangeSize?,
    scale: androidx.compose.animation.Scale?,
    effectsMap: Map<androidx.compose.animation.TransitionEffectKey<*>, androidx.compose.animation.TransitionEffect>?,
    defaults: Int,
): androidx.compose.animation.TransitionData =
    androidx.compose.animation.TransitionData(fade, slide, changeSize, scale, false, if ((defaults and 32) != 0) emptyMap() else effectsMap!!)

// animation EnterExitTransitionKt's slide offset lambdas, R8-merged (kind, offset function): kind 0 = slideInHorizontally$2
// { IntOffset(initialOffsetX(size.width), 0) }, kind 2 = slideOutHorizontally$2 { IntOffset(targetOffsetX(size.width), 0) }
// (javap). Other kinds are not called.
class k0_2(@JvmField val kind: Int, @JvmField val offset: Function1<*, *>) :
    (androidx.compose.ui.unit.IntSize) -> androidx.compose.ui.unit.IntOffset {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: androidx.compose.ui.unit.IntSize): androidx.compose.ui.unit.IntOffset = when (kind) {
        0, 2 -> androidx.compose.ui.unit.IntOffset(((offset as (Any?) -> Any?)(size.width) as Number).toInt(), 0)
        else -> throw UnsupportedOperationException("x.k0_2 kind $kind is not restored")
    }
}
