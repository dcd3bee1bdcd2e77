// The restorer's readable names in package column: glance's layout Column.
package column

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier

/** glance layout ColumnKt */
object Columns {
    /**
     * glance Column(modifier, verticalAlignment, horizontalAlignment, content) with the Composer passed by
     * hand: the same call as j3.e_2.b (the vertical alignment's value, horizontalAlignment left default).
     */
    @JvmStatic fun column(modifier: GlanceModifier, verticalAlignment: Int, content: Any, composer: Composer, changed: Int, defaults: Int) =
        j3.e_2.b(modifier, verticalAlignment, content, composer, changed, defaults)
}
