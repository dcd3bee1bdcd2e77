package app.coroutines

import androidx.compose.ui.layout.MeasurePolicy

// foundation text's inline-content measure policy (CoreText's InlineChildren, an R8 singleton lambda): each child is
// measured with the given constraints, the layout takes the maximum size and places every child at (0, 0)
object ItemMeasurePolicies {
    val child = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        layout(constraints.maxWidth, constraints.maxHeight) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
