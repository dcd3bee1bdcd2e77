package m5

// Short names of glance's androidx.glance.layout (glance 1.1.1).

import androidx.glance.layout.HeightModifier
import androidx.glance.layout.PaddingModifier
import androidx.glance.layout.WidthModifier
import androidx.glance.unit.Dimension

typealias m_2 = HeightModifier // glance layout HeightModifier
typealias s_2 = WidthModifier // glance layout WidthModifier
typealias o_2 = PaddingModifier // glance layout PaddingModifier

// glance layout HeightModifier.height
val HeightModifier.a: Dimension get() = height

// glance layout WidthModifier.width
val WidthModifier.a: Dimension get() = width
