// The restorer's readable name graphics.ColorUtils: the widget contents' text color (app/widget DetailsContent,
// FilaWidgetContent), as a packed ui-graphics Color.
package graphics

object ColorUtils {
    /** The widgets' main text color over their accent background: white. */
    @JvmField val TEXT_PRIMARY: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
}
