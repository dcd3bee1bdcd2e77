/*
 * Packs many unrelated single-argument callbacks into one Function1 class, with the integer fixed
 * at construction choosing which branch invoke runs. The branches cover draw callbacks, semantics
 * setters, composition-local factories, an Offset/AnimationVector2D converter pair, a transition
 * spec, a text formatter and key builders for deals, groups and search hits. Each branch casts the
 * untyped argument to the type it expects, so passing anything else throws ClassCastException. The
 * only state shared across instances is the NaN vector constant.
 */
package app.dispatch

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.PivotBringIntoViewSpec
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.model.Deal
import com.renvonex.app.viewmodel.GroupPreview
import com.renvonex.app.viewmodel.MessageSearchHit

// foundation's selection sentinel (private there): both components NaN
private val UnspecifiedAnimationVector2D = AnimationVector2D(Float.NaN, Float.NaN)

/** Several single-argument lambdas in one class; [kind] selects which one runs. */
class SwitchFunction1(val kind: Int) : Function1<Any?, Any?> {
  // An instance always runs the same branch, and any kind above 28 or below 0 falls through to the
  // group-key branch.
  override fun invoke(value: Any?): Any? = when (kind) {
    // Kind 0 draws the content unchanged, with nothing added before or after it.
    0 -> { (value as ContentDrawScope).drawContent(); Unit }
    1 -> Unit
    2 -> Unit
    3 -> {
      val ctx = value as CompositionLocalAccessorScope
      with(ctx) {
        val app = LocalContext.currentValue
        val density = LocalDensity.currentValue
        val over = LocalOverscrollConfiguration.currentValue
        // Yields null when no overscroll configuration is provided; otherwise the factory gets the
        // glow colour's packed value reinterpreted as a Long.
        over?.let { OverscrollEffectFactory(app, density, it.glowColor.value.toLong(), it.drawPadding) }
      }
    }
    4 -> { (value as SemanticsPropertyReceiver).progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate; Unit }
    5 -> ScrollState(value as Int)
    6 -> {
      val offset = value as Offset
      // Kinds 6 and 7 are inverse converters: Offset(3f, 4f) becomes vector (3, 4) and back, while
      // an unspecified offset maps to the NaN sentinel and returns as an Offset with NaN
      // components.
      if (offset.isSpecified) AnimationVector2D(offset.x, offset.y) else UnspecifiedAnimationVector2D
    }
    7 -> { val vector = value as AnimationVector2D; Offset(vector.v1, vector.v2) }
    8 -> {
      val ctx = value as CompositionLocalAccessorScope
      val app = with(ctx) { LocalContext.currentValue }
      // Chooses the pivot spec only when the device reports the leanback system feature, and the
      // default spec otherwise.
      if (app.packageManager.hasSystemFeature("android.software.leanback")) PivotBringIntoViewSpec else BringIntoViewSpec.DefaultBringIntoViewSpec
    }
    9 -> Unit
    10 -> true
    // Returns true for every pointer type except mouse.
    11 -> (value as PointerInputChange).type != PointerType.Mouse
    12 -> Unit
    13 -> { (value as SemanticsPropertyReceiver).contentDescription = "Descartar"; Unit }
    14 -> Unit
    15 -> Unit
    16 -> Unit
    // Both fades last 250 ms and run at the same time.
    17 -> fadeIn(tween(250)) togetherWith fadeOut(tween(250))
    18 -> {
      with(value as DrawScope) {
        // Dashed rounded outline drawn behind the content
        val radius = 8.dp.toPx()
        drawRoundRect(
          color = Color(142, 142, 147).copy(alpha = 0.35f),
          cornerRadius = CornerRadius(radius, radius),
          style = Stroke(width = 1.dp.toPx(), pathEffect = PathEffect.dashPathEffect(floatArrayOf(6.0f, 4.0f)))
        )
      }
      Unit
    }
    19 -> { (value as SemanticsPropertyReceiver).contentDescription = "Ver el mandado"; Unit }
    20 -> { (value as SemanticsPropertyReceiver).contentDescription = "Ficha de la obra"; Unit }
    21 -> Unit
    22 -> {
      val (label, done) = value as Pair<*, *>
      (if (done as Boolean) "\u2713 " else "\u25cb ") + (label as String)
    }
    23 -> { (value as SemanticsPropertyReceiver).role = Role.Button; Unit }
    24 -> { (value as SemanticsPropertyReceiver).role = Role.Button; Unit }
    25 -> (value as MessageSearchHit).id
    // The prefixes keep keys apart for the same deal: a deal with id 7 gives "p-7" here, "r-7" in
    // kind 27 and the bare id in kind 28.
    26 -> "p-" + (value as Deal).id
    27 -> "r-" + (value as Deal).id
    28 -> (value as Deal).id
    else -> "g-" + (value as GroupPreview).id
  }
}
