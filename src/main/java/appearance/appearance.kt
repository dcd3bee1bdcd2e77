// The restorer's readable names in package appearance: glance's unit dimensions and color providers, as the
// widget contents (app/widget DetailsContent, FilaWidgetContent) build them.
package appearance

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.unit.ColorProvider
import androidx.glance.unit.Dimension

// glance unit Dimension.Dp(dp), from the dp value as a Float
fun DpDimension(dp: Float): Dimension = Dimension.Dp(dp.dp)

// glance unit Dimension.Fill (the object)
val FillDimension: Dimension get() = Dimension.Fill

// glance unit FixedColorProvider(color), from the color's packed value (ui-graphics Color)
fun FixedColorProvider(color: Long): ColorProvider = ColorProvider(Color(color.toULong()))
