// Short names of the kotlin stdlib's exception helpers (package j3).
package j3

// kotlin ExceptionsKt facade
object e_2 {
    // glance layout ColumnKt, merged by R8 into this class with kotlin's ExceptionsKt: b is glance
    // Column(modifier, verticalAlignment, horizontalAlignment, content) with the Composer passed by hand; the
    // restored call leaves horizontalAlignment at its default (mask 4), so it passes modifier, the vertical
    // alignment's value (Top 0, CenterVertically 1, Bottom 2) and content (a ColumnScope content lambda).
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun b(
        modifier: androidx.glance.GlanceModifier, verticalAlignment: Int, content: Any,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val vertical = when (verticalAlignment) {
            1 -> androidx.glance.layout.Alignment.Vertical.CenterVertically
            2 -> androidx.glance.layout.Alignment.Vertical.Bottom
            else -> androidx.glance.layout.Alignment.Vertical.Top
        }
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.glance.layout.Column(
                modifier, verticalAlignment = vertical,
                content = i0.slot<@androidx.compose.runtime.Composable androidx.glance.layout.ColumnScope.() -> Unit>(content),
            )
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
