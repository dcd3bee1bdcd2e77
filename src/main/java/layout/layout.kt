// The restorer's readable names in package layout: foundation-layout (Compose) and, in app/widget, glance's layout.
// layout.CategoryLoadTask (io/sentry/util/m_2.kt) is project code, not declared here.
@file:Suppress("unused")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp

typealias ButtonScope = androidx.compose.foundation.layout.RowScope // layout RowScope (Button content receiver)
typealias CardContentScope = androidx.compose.foundation.layout.ColumnScope // layout ColumnScope (Card content receiver)
typealias ColumnScope = androidx.glance.layout.ColumnScope // glance layout ColumnScope (widget Column content)
typealias RowScope = androidx.glance.layout.RowScope // glance layout RowScope (widget Row content)
typealias WidthModifier = androidx.glance.layout.WidthModifier // glance layout WidthModifier
typealias HeightModifier = androidx.glance.layout.HeightModifier // glance layout HeightModifier

/** layout Arrangement */
object Arrangements {
    /** layout Arrangement.spacedBy(space: Dp) */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** layout BoxKt (the short class g0.o_2) */
object BoxPolicies {
    /** layout BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        g0.o_2.d(alignment, propagateMinConstraints)
}

/** layout ColumnKt (the short class g0.t_2) */
object ColumnPolicies {
    /** layout ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    @JvmStatic fun columnPolicy(
        verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int,
    ): MeasurePolicy = g0.t_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}

/** ui.text TextRange members, under the restorer's name Ranges */
object Ranges {
    /** ui.text TextRange.end */
    @JvmStatic fun end(range: TextRange): Int = range.end
}
