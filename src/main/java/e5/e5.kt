package e5

// Short names of glance's androidx.glance (glance 1.1.1).

import androidx.glance.GlanceModifier
import androidx.glance.Visibility
import androidx.glance.background

typealias m_2 = GlanceModifier // glance GlanceModifier
typealias k = GlanceModifier.Companion // glance GlanceModifier.Companion (the empty modifier)
typealias o_2 = Visibility // glance Visibility

// glance GlanceModifier.Companion, the object itself
val GlanceModifier.Companion.a: GlanceModifier get() = this

// glance GlanceModifier.then(other)
fun GlanceModifier.c(other: GlanceModifier): GlanceModifier = then(other)

// glance CompositionLocalsKt
object g_2 {
    // glance LocalState (what currentState() reads: the widget's Preferences)
    @JvmField
    val c: androidx.compose.runtime.ProvidableCompositionLocal<Any?> = androidx.glance.LocalState
}

// glance BackgroundModifier.Color(colorProvider): the element GlanceModifier.background(colorProvider) adds
fun c_2(color: androidx.glance.unit.ColorProvider): GlanceModifier =
    GlanceModifier.background(color)

typealias h_2 = androidx.glance.Emittable // glance Emittable (a translated tree's node)
typealias j_2 = androidx.glance.EmittableWithChildren // glance EmittableWithChildren (b = children)
