package app.onboarding

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Centres the label horizontally on offsetX (kept inside the constraints) and places it 6dp above gap.
// The placement scope has no Density of its own here: the caller's MeasureScope is passed as density.
internal fun Placeable.PlacementScope.PlaceLabel(placeable: Placeable, offsetX: Dp, constraints: Constraints, gap: Dp, density: Density) = with(density) {
    val centro = offsetX.roundToPx()
    // Clamped to stay inside maxWidth; e.g. centre 10px, width 80 gives -30, coerced to 0. If the
    // label is wider than maxWidth, x is 0.
    val x = (centro - placeable.width / 2).coerceIn(0, maxOf(0, constraints.maxWidth - placeable.width))
    // The bottom edge sits 6dp above gap; y may be negative.
    val y = gap.roundToPx() - placeable.height - 6.dp.roundToPx()
    placeable.placeRelative(x, y)
}
