/*
 * Stores text, brush, style and flags, and passes them to d_2.d whenever it is invoked as a
 * two-argument composable function.
 */
package app.ui.text

import runtime.Composer
import androidx.glance.GlanceModifier as Modifier // glance GlanceModifier
import androidx.glance.text.TextStyle as TextStyle2 // glance text TextStyle
import k1.*

class TextComposable(
    val text: String,
    val brush: Modifier?,
    val style: TextStyle2,
    val flags: Int,
    val changed: Int,
    val changedMask: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedArg: Int) {
        // changedArg is ignored, and the stored changed value is passed with its lowest bit set.
        io.sentry.util.d_2.d(text, brush, style, flags, composer, changed or 1, changedMask)
    }
}
