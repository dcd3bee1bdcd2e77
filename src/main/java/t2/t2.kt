// Short names of androidx.compose.ui.layout (package t2) joined to the real library classes (GUIDE rules 1-5).
package t2

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Placeable

typealias d1 = androidx.compose.ui.layout.Placeable // ui Placeable
typealias c1 = androidx.compose.ui.layout.Placeable.PlacementScope // ui Placeable.PlacementScope
typealias z_2 = androidx.compose.ui.layout.LayoutCoordinates // ui LayoutCoordinates
typealias q0_2 = androidx.compose.ui.layout.MeasurePolicy // ui MeasurePolicy
typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy // ui MeasurePolicy
typealias p0_2 = androidx.compose.ui.layout.Measurable // ui Measurable
typealias s0_2 = androidx.compose.ui.layout.MeasureScope // ui MeasureScope
typealias u_2 = androidx.compose.ui.layout.IntrinsicMeasureScope // ui IntrinsicMeasureScope
typealias q1_2 = androidx.compose.ui.layout.SubcomposeMeasureScope // ui SubcomposeMeasureScope

// ui ContentScale.Companion: static fields in declaration order (a = Crop, b = Fit, d = FillWidth)
object j_2 {
    @JvmField val a: ContentScale = ContentScale.Crop // ui ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit // ui ContentScale.Fit
    @JvmField val d: ContentScale = ContentScale.FillWidth // ui ContentScale.FillWidth
}

// ui Placeable.PlacementScope.place(placeable, x, y, zIndex)
fun Placeable.PlacementScope.i(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)

// ui Placeable.width / Placeable.height (fields h and i: the restored placement lambdas advance x by h and centre on i)
val Placeable.h: Int get() = width // ui Placeable.width
val Placeable.i: Int get() = height // ui Placeable.height
// ui Placeable.PlacementScope.placeRelative$default(placeable, x, y), zIndex at its default. The restored Kotlin calls
// it statically, t2.c1.p(scope, placeable, x, y); PlacementScope has no companion (and a package t2.c1 conflicts with
// the typealias), so the call reads scope.p(placeable, x, y). FlowTagsLayoutPolicy writes the same placement.
fun Placeable.PlacementScope.p(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)
