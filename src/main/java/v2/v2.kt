// Short names of androidx.compose.ui.node (package v2) joined to the real library classes (GUIDE rules 1-5).
// ComposeUiNode is internal (@PublishedApi) in Kotlin, so the Companion's values are handed on from Java
// (v2/j_2.java, v2/ComposeUiNodeSetters.java) and typed here without naming ComposeUiNode.
package v2

import androidx.compose.ui.node.currentValueOf

typealias i_2 = () -> Any? // ui ComposeUiNode.Constructor type (() -> ComposeUiNode)
typealias h_2 = (Any?, Any?) -> Unit // ui ComposeUiNode setter type (ComposeUiNode.(T) -> Unit)

typealias q_2 = androidx.compose.ui.node.DrawModifierNode // ui DrawModifierNode

typealias k0_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope // ui LayoutNodeDrawScope, as the ContentDrawScope it is

// ui LayoutNodeDrawScope.drawContent
fun androidx.compose.ui.graphics.drawscope.ContentDrawScope.b() = drawContent()

// ui CompositionLocalConsumerModifierNodeKt (file facade)
object f_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun i(node: androidx.compose.ui.node.CompositionLocalConsumerModifierNode, local: androidx.compose.runtime.CompositionLocal<*>): Any? =
        node.currentValueOf(local as androidx.compose.runtime.CompositionLocal<Any?>) // ui currentValueOf
}

typealias j2_2 = androidx.compose.ui.node.TraversableNode // ui TraversableNode
typealias i2_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction // ui TraversableNode.Companion.TraverseDescendantsAction (ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal)

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias i0_2 = androidx.compose.ui.node.LayoutNode // ui LayoutNode (internal; AndroidViewHolder's layoutNode: modifier set, owner read)
typealias l2_2 = java.lang.ref.WeakReference<*> // ui.node WeakReference (InputMethodSession.connections' entries; java WeakReference on this class path)

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias t_2 = androidx.compose.ui.node.HitTestResult // ui HitTestResult (internal; PointerInputEventProcessor.process's hit result: LayoutNode.hitTest fills it, clear())
