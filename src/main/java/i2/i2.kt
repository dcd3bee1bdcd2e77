// Short names of androidx.compose.ui.graphics.painter (ui-graphics, package i2) joined to the real library classes.
@file:Suppress("unused")

package i2

typealias b_2 = androidx.compose.ui.graphics.painter.Painter // ui-graphics Painter (coil's transformOf(placeholder, error, fallback); material3 Icon(painter, …))
