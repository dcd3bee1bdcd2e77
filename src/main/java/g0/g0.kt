// Short names of androidx.compose.foundation.layout (foundation-layout) used by the restored code.
@file:Suppress("unused")
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package g0

import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.foundation.layout.PaddingValues as RealPaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.onConsumedWindowInsetsChanged

typealias t1_2 = androidx.compose.foundation.layout.RowScope // layout RowScope
typealias v_2 = androidx.compose.foundation.layout.ColumnScope // layout ColumnScope
typealias r_2 = androidx.compose.foundation.layout.BoxScope // layout BoxScope
typealias p0_2 = androidx.compose.foundation.layout.FlowRowScope // layout FlowRowScope
typealias j1_2 = androidx.compose.foundation.layout.PaddingValues // layout PaddingValues
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues // layout PaddingValues
typealias l1_2 = androidx.compose.foundation.layout.PaddingValues // layout PaddingValuesImpl (internal-use class; its public type PaddingValues)
typealias b2_2 = androidx.compose.foundation.layout.WindowInsets // layout WindowInsets
typealias y0_2 = androidx.compose.foundation.layout.IntrinsicSize // layout IntrinsicSize
typealias g_2 = androidx.compose.foundation.layout.Arrangement.Horizontal // layout Arrangement.Horizontal
typealias i_2 = androidx.compose.foundation.layout.Arrangement.Vertical // layout Arrangement.Vertical
typealias e_2 = androidx.compose.foundation.layout.Arrangement.Vertical // layout Arrangement.Top's type (Arrangement.Vertical)
typealias h_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical // layout Arrangement.HorizontalOrVertical
typealias u_2 = androidx.compose.ui.layout.MeasurePolicy // layout ColumnMeasurePolicy (internal; its public type MeasurePolicy)
typealias s1_2 = androidx.compose.ui.layout.MeasurePolicy // layout RowMeasurePolicy (internal; its public type MeasurePolicy)

/** layout PaddingValues(start, top, end, bottom) (PaddingValuesImpl's constructor), sides in dp */
fun l1_2(start: Float, top: Float, end: Float, bottom: Float): RealPaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** layout Arrangement */
object j_2 {
    @JvmField val a: RealArrangement.Horizontal = RealArrangement.Start // layout Arrangement.Start
    @JvmField val b: RealArrangement.Horizontal = RealArrangement.End // layout Arrangement.End
    @JvmField val c: RealArrangement.Vertical = RealArrangement.Top // layout Arrangement.Top
    @JvmField val e: RealArrangement.HorizontalOrVertical = RealArrangement.Center // layout Arrangement.Center
    @JvmField val g: RealArrangement.HorizontalOrVertical = RealArrangement.SpaceBetween // layout Arrangement.SpaceBetween
    /** layout Arrangement.spacedBy(space: Dp) */
    @JvmStatic fun h(space: Float): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(space.dp)
    /** layout Arrangement.spacedBy(space: Dp), the space written as an Int (Int.dp) */
    @JvmStatic fun h(space: Int): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(space.dp)
    /** layout Arrangement.spacedBy(space: Dp) where a Row's horizontal arrangement goes (dot row, chip FlowRow) */
    @JvmStatic fun i(space: Float): RealArrangement.Horizontal = RealArrangement.spacedBy(space.dp)
}

/** layout Arrangement under the restorer's readable name g0.Arrangement (the short class g0.j_2) */
object Arrangement {
    @JvmField val start: RealArrangement.Horizontal = RealArrangement.Start // layout Arrangement.Start
    /** layout Arrangement.spacedBy(space: Dp) */
    @JvmStatic fun h(space: Float): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(space.dp)
}

// layout PaddingValues' members under their short names (the restored code reads Dp values as Float)
/** layout PaddingValues.calculateBottomPadding() */
fun RealPaddingValues.a(): Float = calculateBottomPadding().value
/** layout PaddingValues.calculateLeftPadding(layoutDirection) */
fun RealPaddingValues.b(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
    calculateLeftPadding(layoutDirection).value
/** layout PaddingValues.calculateRightPadding(layoutDirection) */
fun RealPaddingValues.c(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
    calculateRightPadding(layoutDirection).value
/** layout PaddingValues.calculateTopPadding() */
fun RealPaddingValues.d(): Float = calculateTopPadding().value

typealias o0_2 = androidx.compose.foundation.layout.FlowRowOverflow // foundation-layout FlowRowOverflow (FlowRow's overflow argument; FlowRowScope is p0_2)

// layout ConsumedInsetsModifier (package-private; its public type Modifier): HomeComposables' slot 1 is R8's merged form
// of onConsumedWindowInsetsChanged's `remember(block) { ConsumedInsetsModifier(block) }`
typealias w_2 = androidx.compose.ui.Modifier
/** layout ConsumedInsetsModifier(block), through the public Modifier.onConsumedWindowInsetsChanged(block) */
@Suppress("UNCHECKED_CAST")
fun w_2(block: Function1<*, *>): androidx.compose.ui.Modifier =
    androidx.compose.ui.Modifier.onConsumedWindowInsetsChanged(block as (androidx.compose.foundation.layout.WindowInsets) -> Unit)

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias p1_2 = androidx.compose.foundation.layout.RowColumnParentData // foundation-layout RowColumnParentData (c = crossAxisAlignment; Row/Column placement)
