// Short names of androidx.compose.ui.graphics.vector (package j2) joined to the real library classes.
package j2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

typealias e_2 = androidx.compose.ui.graphics.vector.ImageVector // ui-graphics ImageVector
typealias m_2 = androidx.compose.ui.graphics.vector.PathNode.MoveTo // ui-graphics PathNode.MoveTo
typealias l_2 = androidx.compose.ui.graphics.vector.PathNode.LineTo // ui-graphics PathNode.LineTo
typealias t_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo // ui-graphics PathNode.RelativeLineTo
typealias y_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo // ui-graphics PathNode.RelativeVerticalTo
typealias u_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo // ui-graphics PathNode.RelativeMoveTo
typealias q_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo // ui-graphics PathNode.RelativeArcTo

// ui-graphics PathNode.Close (static field c = INSTANCE)
object i_2 {
    @JvmField val c: PathNode = PathNode.Close // ui-graphics PathNode.Close
}

// ui-graphics ImageVector.Builder: constructed as d_2(...) with its default mask, and its addPath as the static a
object d_2 {
    // ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
    // autoMirror, default mask): the restored calls leave tintColor (bit 5) and tintBlendMode (bit 6) at their
    // defaults; widths travel as Dp values in Float.
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
    ): ImageVector.Builder {
        require(mask and 0x40 != 0) { "ImageVector.Builder: only the default tintBlendMode is supported here" }
        return ImageVector.Builder(
            name = name,
            defaultWidth = Dp(defaultWidth),
            defaultHeight = Dp(defaultHeight),
            viewportWidth = viewportWidth,
            viewportHeight = viewportHeight,
            tintColor = if (mask and 0x20 != 0) Color.Unspecified else Color(tintColor.toULong()),
            autoMirror = if (mask and 0x80 != 0) false else autoMirror,
        )
    }

    // ui-graphics ImageVector.Builder.addPath(pathData, fill = fill), other parameters at their defaults
    @JvmStatic fun a(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder =
        builder.addPath(pathData = pathData, fill = fill)
}

// ui-graphics ImageVector.Builder.build
fun ImageVector.Builder.b(): ImageVector = build()

// ui-graphics VectorKt (file facade): a = DefaultFillType as its Int value (NonZero = 0, EvenOdd = 1)
object f0_2 {
    @JvmField val a: Int =
        if (androidx.compose.ui.graphics.vector.DefaultFillType == androidx.compose.ui.graphics.PathFillType.NonZero) 0 else 1 // ui-graphics DefaultFillType
}

typealias s_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo // ui-graphics PathNode.RelativeHorizontalTo
