// d2.q_2: ui-graphics' BlockGraphicsLayerModifier (Modifier.graphicsLayer(block)'s node), internal to ui-graphics, so
// named here with the visibility check suppressed (as b2.kt does for FocusOwnerImpl).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d2

// ui-graphics BlockGraphicsLayerModifier: its measure lambda places the child with layerBlock
internal typealias q_2 = androidx.compose.ui.graphics.BlockGraphicsLayerModifier
/** ui-graphics BlockGraphicsLayerModifier.layerBlock (short field h, read by its measure lambda's placeWithLayer) */
internal val androidx.compose.ui.graphics.BlockGraphicsLayerModifier.h get() = layerBlock
