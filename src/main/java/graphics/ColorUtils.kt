// The restorer's readable name graphics.ColorUtils: the widget contents' text color (app/widget DetailsContent,
// FilaWidgetContent), as a packed ui-graphics Color.
package graphics

object ColorUtils {
    /** The widgets' main text color over their accent background: white. */
    @JvmField val TEXT_PRIMARY: Long = androidx.compose.ui.graphics.Color.White.value.toLong()

    /** ui-graphics Color.equals-impl0(a, b): two packed colors are the same color. */
    @JvmStatic fun colorsEqual(a: Long, b: Long): Boolean =
        androidx.compose.ui.graphics.Color(a.toULong()) == androidx.compose.ui.graphics.Color(b.toULong())

    /** ui-graphics Color.equals-impl0 under the name app.dispatch.OverscrollEffectFactory calls. */
    @JvmStatic fun areEqual(a: Long, b: Long): Boolean = colorsEqual(a, b)

    /** ui-graphics Color.toString-impl(value): "Color(r, g, b, a, space)" of a packed color. */
    @JvmStatic fun colorToString(value: Long): String = androidx.compose.ui.graphics.Color(value.toULong()).toString()

    /** ui-graphics Color.$stable, which a restored hashCode reads before folding its fields. */
    @JvmField val hashSeed: Int = 0
}
