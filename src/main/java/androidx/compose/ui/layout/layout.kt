// Short names restored into androidx.compose.ui.layout, joined to the real library members (GUIDE rules 1-5).
@file:Suppress("UNCHECKED_CAST")
@file:JvmName("LayoutShortNames")
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

// ui LayoutModifierKt / LayoutIdKt / OnGloballyPositionedModifierKt (file facades)
object a_2 {
    @JvmStatic fun b(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier =
        modifier.layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult) // ui LayoutModifierKt.layout
    @JvmStatic fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId) // ui LayoutIdKt.layoutId
    @JvmStatic fun d(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit) // ui OnGloballyPositionedModifierKt.onGloballyPositioned
    @JvmStatic fun e(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier =
        modifier.onSizeChanged(onSizeChanged as (androidx.compose.ui.unit.IntSize) -> Unit) // ui OnRemeasuredModifierKt.onSizeChanged (callers keep a measured size/height through density; `d` is onGloballyPositioned)
}
