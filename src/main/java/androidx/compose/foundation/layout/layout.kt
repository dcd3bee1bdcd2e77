// Short class names that the restored code uses inside androidx.compose.foundation.layout (foundation-layout).
@file:Suppress("unused")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

typealias c_2 = BoxWithConstraintsScope // layout BoxWithConstraintsScopeImpl (internal; its public type BoxWithConstraintsScope)

/** layout SizeKt (+ merged size modifiers) */
object d_2 {
    /** layout Modifier.fillMaxSize() on the Modifier companion (SizeKt's FillWholeMaxSize element) */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** layout Modifier.fillMaxWidth(fraction) */
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** layout Modifier.fillMaxWidth() */
    @JvmStatic fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** layout Modifier.height(height: Dp) */
    @JvmStatic fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** layout Modifier.width(width: Dp) */
    @JvmStatic fun s(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** layout Modifier.size(size: Dp) */
    @JvmStatic fun o(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** layout Modifier.size(width: Dp, height: Dp) */
    @JvmStatic fun p(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** layout Modifier.heightIn(min, max) with the $default mask (bit 0 min, bit 1 max: Dp.Unspecified) */
    @JvmStatic fun i(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dp,
            if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )

    /** layout Modifier.defaultMinSize(minWidth, minHeight) */
    @JvmStatic fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    /** layout Modifier.defaultMinSize(minWidth, minHeight) with the $default mask (bit 0 minWidth, bit 1 minHeight: Dp.Unspecified) */
    @JvmStatic fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(
            if (mask and 1 != 0) Dp.Unspecified else minWidth.dp,
            if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
        )

    /**
     * layout Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight) with the $default mask; the restored
     * calls leave out maxHeight (always its default, Dp.Unspecified)
     */
    @JvmStatic fun r(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier =
        modifier.sizeIn(
            if (mask and 1 != 0) Dp.Unspecified else minWidth.dp,
            if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
            if (mask and 4 != 0) Dp.Unspecified else maxWidth.dp,
            Dp.Unspecified,
        )
}

/** layout PaddingKt, OffsetKt, AspectRatioKt, IntrinsicKt (merged) */
object a_2 {
    /** layout PaddingValues(all: Dp) */
    @JvmStatic fun a(all: Float): PaddingValues = PaddingValues(all.dp)

    /** layout Modifier.padding(all: Dp) */
    @JvmStatic fun n(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** layout Modifier.padding(horizontal: Dp, vertical: Dp) */
    @JvmStatic fun o(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** layout Modifier.padding(horizontal, vertical) with the $default mask (bit 0 horizontal, bit 1 vertical: 0.dp) */
    @JvmStatic fun p(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else horizontal.dp,
            if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** layout Modifier.padding(start, top, end, bottom) with the $default mask (bits 0-3: 0.dp) */
    @JvmStatic fun r(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp,
            if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp,
            if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    /** layout Modifier.padding(paddingValues) */
    @JvmStatic fun m(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** layout PaddingValues.calculateStartPadding(layoutDirection) */
    @JvmStatic fun g(paddingValues: PaddingValues, layoutDirection: LayoutDirection): Float =
        paddingValues.calculateStartPadding(layoutDirection).value

    /** layout PaddingValues.calculateEndPadding(layoutDirection) */
    @JvmStatic fun f(paddingValues: PaddingValues, layoutDirection: LayoutDirection): Float =
        paddingValues.calculateEndPadding(layoutDirection).value

    /** layout Modifier.offset(x: Dp, y: Dp) */
    @JvmStatic fun k(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** layout Modifier.offset(x, y) with the $default mask (bit 0 x, bit 1 y: 0.dp) */
    @JvmStatic fun l(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(
            if (mask and 1 != 0) 0.dp else x.dp,
            if (mask and 2 != 0) 0.dp else y.dp,
        )

    /** layout Modifier.offset(offset: Density.() -> IntOffset) */
    @JvmStatic fun j(modifier: Modifier, offset: Density.() -> IntOffset): Modifier = modifier.offset(offset)

    /** layout Modifier.aspectRatio(ratio) */
    @JvmStatic fun e(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** layout Modifier.width(intrinsicSize: IntrinsicSize) */
    @JvmStatic fun s(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.width(intrinsicSize)
}
