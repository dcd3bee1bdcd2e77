package m5

// Short names of glance's androidx.glance.layout (glance 1.1.1).

import androidx.glance.layout.HeightModifier
import androidx.glance.layout.PaddingModifier
import androidx.glance.layout.WidthModifier
import androidx.glance.layout.absolutePadding
import androidx.glance.unit.Dimension

typealias m_2 = HeightModifier // glance layout HeightModifier
typealias s_2 = WidthModifier // glance layout WidthModifier
typealias o_2 = PaddingModifier // glance layout PaddingModifier

// glance layout HeightModifier.height
val HeightModifier.a: Dimension get() = height

// glance layout WidthModifier.width
val WidthModifier.a: Dimension get() = width

// glance layout PaddingDimension(dp) as the restored call builds it: (default mask 2, resourceIds left at
// their default; dp). Glance keeps the class internal, so the dp value stands for it.
fun n_2(mask: Int, dp: Int): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(dp.toFloat())

// glance layout PaddingModifier(left, top, right, bottom) with start and end at their defaults (what
// GlanceModifier.padding(all) and absolutePadding(left, top, right, bottom) add)
fun o_2(
    left: androidx.compose.ui.unit.Dp, top: androidx.compose.ui.unit.Dp,
    right: androidx.compose.ui.unit.Dp, bottom: androidx.compose.ui.unit.Dp,
): androidx.glance.GlanceModifier = androidx.glance.GlanceModifier.absolutePadding(left, top, right, bottom)

typealias i_2 = androidx.glance.layout.EmittableBox // glance layout EmittableBox (normalizeTree's wrapper box)
