// Readable short names of androidx.compose.ui (package ui) joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("UNCHECKED_CAST")
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

typealias Modifier = androidx.compose.ui.Modifier // ui Modifier
typealias Modifier2 = androidx.compose.ui.Modifier // ui Modifier
typealias ModifierNode = androidx.compose.ui.Modifier.Node // ui Modifier.Node
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal // ui Alignment.Horizontal
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical // ui Alignment.Vertical
typealias BoxAlignment = androidx.compose.ui.Alignment // ui Alignment

// ui Modifier.Companion (the empty Modifier)
object ModifierCompanion {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier // ui Modifier.Companion
}

// ui Modifier.Companion (the empty Modifier)
object EmptyModifier {
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier // ui Modifier.Companion
}

// ui ComposedModifierKt
object ModifierSupport {
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        composer.materialize(modifier) // ui ComposedModifierKt.materialize
}

// ui Alignment.Companion
object Alignments {
    @JvmField val start: Alignment.Horizontal = Alignment.Start // ui Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally // ui Alignment.CenterHorizontally
    @JvmField val centerVertical: Alignment.Vertical = Alignment.CenterVertically // ui Alignment.CenterVertically
    @JvmField val center: Alignment = Alignment.Center // ui Alignment.Center
}
