// Short names of androidx.compose.ui.layout (package t2) joined to the real library members.
package t2

import androidx.compose.ui.layout.Placeable

// ui Placeable.PlacementScope.place(placeable, x, y, zIndex), called on the scope as the restored code does
fun Placeable.PlacementScope.i(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)

// ui Placeable.PlacementScope.placeRelative$default(placeable, x, y), zIndex at its default. The restored Kotlin calls
// it statically, PlacementScope.p(scope, placeable, x, y); PlacementScope has no companion, so the call reads
// scope.p(placeable, x, y). FlowTagsLayoutPolicy writes the same placement.
fun Placeable.PlacementScope.p(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)
