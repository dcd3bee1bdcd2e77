// Short names of androidx.compose.ui (package w1) joined to the real library classes (GUIDE rules 1-5).
package w1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

import androidx.compose.ui.materialize
import androidx.compose.ui.zIndex

typealias s_2 = androidx.compose.ui.Modifier // ui Modifier
typealias Modifier = androidx.compose.ui.Modifier // ui Modifier
typealias Modifier2 = androidx.compose.ui.Modifier // ui Modifier
typealias k = androidx.compose.ui.Alignment // ui Alignment
typealias f_2 = androidx.compose.ui.Alignment // ui Alignment (Box contentAlignment)
typealias e_2 = androidx.compose.ui.Alignment.Horizontal // ui Alignment.Horizontal
typealias i_2 = androidx.compose.ui.Alignment.Horizontal // ui Alignment.Horizontal
typealias j_2 = androidx.compose.ui.Alignment.Vertical // ui Alignment.Vertical
typealias r_2 = androidx.compose.ui.Modifier.Node // ui Modifier.Node

// ui Modifier.Companion: the static field a is the companion instance (the empty Modifier)
object p_2 {
    @JvmField val a: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier // ui Modifier.Companion
}

// ui Modifier.Companion under its readable name: instance / INSTANCE / a are the companion (the empty Modifier)
object ModifierCompanion {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier // ui Modifier.Companion
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier // ui Modifier.Companion
    @JvmField val a: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier // ui Modifier.Companion
}

// ui ComposedModifierKt (file facade)
object a_2 {
    @JvmStatic fun c(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        composer.materialize(modifier) // ui ComposedModifierKt.materialize
    // ui ZIndexModifierKt.zIndex(1f): the refresh header's layer above the list (the
    // notifications' header gets a ZIndexElement, the matching screen's RefreshHeader Modifier.zIndex(1f))
    @JvmStatic fun d(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier.zIndex(1f)
    // ui AbsoluteAlignment.TopLeft / TopRight, merged in here by R8 (its first two fields; their
    // runtime class is BiasAbsoluteAlignment, h_2): the selection handle's reference corner
    @JvmField val a: androidx.compose.ui.BiasAbsoluteAlignment = androidx.compose.ui.AbsoluteAlignment.TopLeft as androidx.compose.ui.BiasAbsoluteAlignment
    @JvmField val b: androidx.compose.ui.BiasAbsoluteAlignment = androidx.compose.ui.AbsoluteAlignment.TopRight as androidx.compose.ui.BiasAbsoluteAlignment
}

// ui ComposedModifierKt under a readable name
object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        composer.materialize(modifier) // ui ComposedModifierKt.materialize
}

// ui Alignment.Companion: static fields in declaration order (h = TopStart ... v = End)
object d_2 {
    @JvmField val h: Alignment = Alignment.TopStart // ui Alignment.TopStart
    @JvmField val i: Alignment = Alignment.TopCenter // ui Alignment.TopCenter
    @JvmField val j: Alignment = Alignment.TopEnd // ui Alignment.TopEnd
    @JvmField val k: Alignment = Alignment.CenterStart // ui Alignment.CenterStart
    @JvmField val l: Alignment = Alignment.Center // ui Alignment.Center
    @JvmField val m: Alignment = Alignment.CenterEnd // ui Alignment.CenterEnd
    @JvmField val n: Alignment = Alignment.BottomStart // ui Alignment.BottomStart
    @JvmField val o: Alignment = Alignment.BottomCenter // ui Alignment.BottomCenter
    @JvmField val p: Alignment = Alignment.BottomEnd // ui Alignment.BottomEnd
    @JvmField val q: Alignment.Vertical = Alignment.Top // ui Alignment.Top
    @JvmField val r: Alignment.Vertical = Alignment.CenterVertically // ui Alignment.CenterVertically
    @JvmField val s: Alignment.Vertical = Alignment.Bottom // ui Alignment.Bottom
    @JvmField val t: Alignment.Horizontal = Alignment.Start // ui Alignment.Start
    @JvmField val u: Alignment.Horizontal = Alignment.CenterHorizontally // ui Alignment.CenterHorizontally
    @JvmField val v: Alignment.Horizontal = Alignment.End // ui Alignment.End
}

// ui Alignment.Companion under a readable name
object Alignment2 {
    @JvmField val topStart: Alignment = Alignment.TopStart // ui Alignment.TopStart
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically // ui Alignment.CenterVertically
}

typealias h_2 = androidx.compose.ui.BiasAbsoluteAlignment // ui BiasAbsoluteAlignment (the class of AbsoluteAlignment.TopLeft/TopRight, w1.a_2.a/b)

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias v_2 = androidx.compose.ui.ZIndexNode // ui ZIndexNode (Modifier.zIndex's node; h = zIndex, placed by its measure lambda)
