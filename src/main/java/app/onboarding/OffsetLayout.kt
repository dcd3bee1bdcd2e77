/*
 * Measures the content with no size limits, reports a 0×0 size, and lets PlaceLabel position it
 * around offsetX and offsetY.
 */
package app.onboarding

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

private fun Modifier.OffsetLayout(offsetX: Dp, offsetY: Dp): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(Constraints(maxWidth = Int.MAX_VALUE, maxHeight = Int.MAX_VALUE))
    // The MeasureScope is passed on as the Density that PlaceLabel uses to convert Dp values.
    val density = this
    layout(0, 0) { PlaceLabel(placeable, offsetX, constraints, offsetY, density) }
}
