package com.renvonex.app.ui.screens.home

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
// import com.renvonex.app.data.SlideOffsetLambda (case 2, commented below)
import kotlin.math.max
import kotlin.math.roundToInt
import androidx.compose.animation.core.SpringSpec

/**
 * Four constructors each fix caseId. The same fields hold different values per case: a list and
 * sets for 0, placeables for 1, animation specs for 2, view and states for 3.
 */
class HomeLayoutLambda : (Any?) -> Any? {
    @JvmField val caseId: Int
    @JvmField val source: Any?
    @JvmField val size: Int
    @JvmField val extra: Any?
    @JvmField val primary: Any?
    @JvmField val secondary: Any?

    constructor(
        // app.tasks.zb_2: a later material3's view holder (WindowBoundsCalculator), not in 1.3.1; case 3 is a comment
        view: Any?,
        size: Int,
        coordinates: MutableState<*>,
        width: MutableIntState,
        available: MutableIntState,
    ) {
        caseId = 3
        source = view
        this.size = size
        extra = coordinates
        primary = width
        secondary = available
    }

    constructor(
        selected: MutableIntState,
        size: Int,
        items: List<*>,
        chosen: Set<*>,
        target: MutableIntState,
    ) {
        caseId = 0
        primary = selected
        this.size = size
        source = items
        extra = chosen
        secondary = target
    }

    constructor(
        slideSpec: SpringSpec<*>,
        fadeInSpec: SpringSpec<*>,
        fadeOutSpec: SpringSpec<*>,
        size: Int,
        sizeSpec: SpringSpec<*>,
    ) {
        caseId = 2
        primary = slideSpec
        secondary = fadeInSpec
        source = fadeOutSpec
        this.size = size
        extra = sizeSpec
    }

    constructor(
        placeables: Array<Placeable?>,
        policy: g0.u_2,
        size: Int,
        measureScope: MeasureScope,
        positions: IntArray,
    ) {
        caseId = 1
        primary = placeables
        secondary = policy
        this.size = size
        source = measureScope
        extra = positions
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val selected = primary as MutableIntState
                val list = source as List<*>
                val chosen = extra as Set<*>
                val target = secondary as MutableIntState
                // This runs only when the argument equals the current selected value; any other
                // value does nothing.
                if ((p1 as Int) == selected.intValue) {
                    HomeSelectionHelper.applySelection(
                        list,
                        target,
                        selected,
                        HomeSelectionHelper.findSelection(size, list, chosen, 1)
                    )
                }
                Unit
            }
            // Cases 1, 2 and 3 (else) are library lambdas that R8 merged into this class; no caller builds this class,
            // so they stand as comments and answer Unit (as MutableStateSetterCallback's modes). Against javap on the
            // build's libraries they are other versions of: 1 = foundation ColumnMeasurePolicy placeHelper's placement
            // lambda (1.7.6's also captures beforeCrossAxisAlignmentLine); 2 = material3 DatePicker SwitchableDateEntryContent's
            // transitionSpec on DisplayMode (1.3.1's captures only parallaxTarget and builds its own tweens; this one takes
            // four animation specs); 3 = material3 ExposedDropdownMenuBox's onGloballyPositioned (1.3.1's $1$1 captures
            // view, verticalMargin, anchorCoordinates, anchorWidth, menuMaxHeight; here the view sits in a zb_2 holder).
            // As restored:
            // 1 -> {
            //     val placeables = primary as Array<Placeable?>
            //     val policy = secondary as g0.u_2
            //     val measureScope: IntrinsicMeasureScope = source as MeasureScope
            //     val positions = extra as IntArray
            //     val placementScope = p1 as Placeable.PlacementScope
            //     var index = 0
            //     // Each placeable must be non-null when placed. positions needs at least as many
            //     // entries as placeables, or indexing throws.
            //     for (placeable in placeables) {
            //         val next = index + 1
            //         val current = placeable!!
            //         val parentData = current.H()
            //         val rowColumnData = if (parentData is g0.p1_2) parentData else null
            //         val layoutDirection = measureScope.layoutDirection
            //         val alignment = rowColumnData?.c
            //         // Posición horizontal: alineación propia del hijo o la del contenedor
            //         Placeable.PlacementScope.j(
            //             placementScope,
            //             current,
            //             if (alignment != null) {
            //                 // The free width is size minus current.h. With size 300 and h 100, 200
            //                 // is handed to the alignment.
            //                 alignment.e(size - current.h, layoutDirection)
            //             } else {
            //                 policy.b.a(0, size - current.h, layoutDirection)
            //             },
            //             positions[index]
            //         )
            //         index = next
            //     }
            //     Unit
            // }
            // 2 -> {
            //     val slideSpec = primary as SpringSpec<*>
            //     val fadeInSpec = secondary as SpringSpec<*>
            //     val fadeOutSpec = source as SpringSpec<*>
            //     val sizeSpec = extra as SpringSpec<*>
            //     val transform: ContentTransform
            //     // The two branches mirror each other. When a == 1, the entry slides from offset 0
            //     // and the exit uses SlideOffsetLambda(size, 2). Otherwise the offsets swap.
            //     if (((p1 as AnimatedContentTransitionScope<*>).c() as g1.n3_2).a == 1) {
            //         val enterOffset = g1.j2_2(0)
            //         val slideIn = x.k0_2(1, enterOffset)
            //         val enter = x.r0_2(x.d1(null, x.b1(slideIn, slideSpec), null, null, null, 61))
            //             .plus(x.l0_2.d(fadeInSpec, 2))
            //         val fadeOut = x.l0_2.e(fadeOutSpec, 2)
            //         val exitOffset = SlideOffsetLambda(size, 2)
            //         val slideOut = x.k0_2(3, exitOffset)
            //         transform = androidx.compose.animation.AnimatedContentKt.togetherWith(
            //             enter,
            //             fadeOut.plus(x.s0_2(x.d1(null, x.b1(slideOut, slideSpec), null, null, null, 61)))
            //         )
            //     } else {
            //         val enterOffset = SlideOffsetLambda(size, 2)
            //         val slideIn = x.k0_2(1, enterOffset)
            //         val enter = x.r0_2(x.d1(null, x.b1(slideIn, slideSpec), null, null, null, 61))
            //             .plus(x.l0_2.d(fadeInSpec, 2))
            //         val exitOffset = g1.j2_2(0)
            //         val slideOut = x.k0_2(3, exitOffset)
            //         transform = androidx.compose.animation.AnimatedContentKt.togetherWith(
            //             enter,
            //             x.s0_2(x.d1(null, x.b1(slideOut, slideSpec), null, null, null, 61))
            //                 .plus(x.l0_2.e(fadeOutSpec, 2))
            //         )
            //     }
            //     // The size transform is attached after the enter/exit pair is built, so it applies
            //     // in both branches.
            //     val sizeTransform = c0.d2_2(sizeSpec, 17)
            //     transform.d = x.a1_2(sizeTransform)
            //     transform
            // }
            // else -> {
            //     val holder = source as zb_2
            //     val coordinatesState = extra as MutableState<LayoutCoordinates?>
            //     val width = primary as MutableIntState
            //     val available = secondary as MutableIntState
            //     val coordinates = p1 as LayoutCoordinates
            //     // This is written before the read at 420, so bounds come from these coordinates.
            //     coordinatesState.value = coordinates
            //     // width takes the high 32 bits of w(). A packed value of 0x00000190_000000C8 gives
            //     // 400.
            //     width.intValue = (coordinates.w() shr 32).toInt()
            //     val view: View = holder.a
            //     val rect = Rect()
            //     view.getWindowVisibleDisplayFrame(rect)
            //     val top = rect.top
            //     val bottom = rect.bottom
            //     val current = coordinatesState.value
            //     // When coordinates are missing or m() is false, bounds fall back to androidx.compose.ui.geometry.Rect.e.
            //     val bounds: androidx.compose.ui.geometry.Rect = if (current != null && current.m()) {
            //         yf.d_2.i(current.e(0L), j0.o_2.M(current.w()))
            //     } else {
            //         androidx.compose.ui.geometry.Rect.e
            //     }
            //     // size is a margin kept from both visible window edges. With top 0, bottom 2000
            //     // and size 100, the limits are 100 and 1900.
            //     val upperLimit = top + size
            //     val lowerLimit = bottom - size
            //     val boundsTop = bounds.b
            //     // Espacio libre mayor entre el elemento y los bordes visibles de la ventana
            //     val space = if (!(boundsTop > bottom) && !(bounds.d < top)) {
            //         max(boundsTop - upperLimit, lowerLimit - bounds.d).roundToInt()
            //     } else {
            //         lowerLimit - upperLimit
            //     }
            //     // A negative result, such as an element reaching into both margins, is stored as
            //     // 0.
            //     available.intValue = max(space, 0)
            //     Unit
            // }
            else -> Unit
        }
    }
}
