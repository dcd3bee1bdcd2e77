// The restorer's readable package `drawing`: ui-graphics drawscope (androidx.compose.ui.graphics.drawscope).
package drawing

typealias DrawStyle = androidx.compose.ui.graphics.drawscope.DrawStyle // ui-graphics DrawStyle
typealias Fill = androidx.compose.ui.graphics.drawscope.Fill // ui-graphics Fill (object)
typealias Stroke = androidx.compose.ui.graphics.drawscope.Stroke // ui-graphics Stroke
