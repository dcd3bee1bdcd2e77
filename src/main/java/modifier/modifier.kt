// Readable short names of androidx.compose.ui (package modifier) joined to the real library classes.
@file:Suppress("UNCHECKED_CAST")
package modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints

// ui Modifier.Companion (the empty Modifier)
object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier // ui Modifier.Companion
}

// ui LayoutModifierKt
object ModifierLayout {
    @JvmStatic fun layout(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier =
        modifier.layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult) // ui LayoutModifierKt.layout
}
