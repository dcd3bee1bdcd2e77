/*
 * Holds eight lambda bodies selected by [kind], with [first] and [second] as captured values.
 * Kinds 0 to 3 host navigation content and state providers, and 4 wraps subcomposed content in a
 * reusable host. Kind 5 is a layer draw block that records the canvas on a NodeCoordinator, 6
 * provides Android composition locals, 7 lays out popup content, and the last reports new
 * semantics nodes. Composable branches take the Composer in p1 and changed flags in p2, then
 * either skip their group or emit content. Kind 0 is the body DialogContentLambda wraps to show a
 * DialogNavHost's content for an entry.
 */
package app.actions

import android.support.v4.media.session.ListContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ReusableContentHost
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.SaveableStateProvider
import composewindow.PopupMeasurePolicy
import composewindow.PopupSizeCallback
import composewindow.WindowSemantics
import semanticsevents.SemanticsEventReporter
import k1.*

// Several lambda bodies share this class; [kind] selects which one runs.
class ComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {

    // The scope becomes first and the entry second, which is the order kind 3 casts them in.
    constructor(entry: NavBackStackEntry, scope: AnimatedContentScope) : this(3, scope, entry)

    // The flags argument is dropped.
    constructor(first: Any?, flags: Int, kind: Int, second: Any?) : this(kind, first, second)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as Composer
                // The group is skipped only when the low two bits equal 2, meaning no parameter
                // change, and the composer is also skipping; in every other case the content runs.
                if ((p2 as Number).toInt() and 3 == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                (first as DialogNavHost).content.invoke(second as NavBackStackEntry, composer, 0)
                return Unit
            }
            1 -> {
                val `$composer` = p1 as Composer
                (p2 as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                ListContent(
                    (first as List<Any?>),
                    (second as Collection<Any?>),
                    `$composer`,
                    updateChangedFlags(1)
                )
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                if ((p2 as Number).toInt() and 3 == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                (first as SaveableStateHolder).SaveableStateProvider(second as ComposableLambda, composer, 0)
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val entry = second as NavBackStackEntry
                if (changed and 3 == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The entry's destination must be a ComposeNavigatorDestination; its content
                // receives the animated scope, the entry and flags 0.
                val destination = entry.destination as ComposeNavigatorDestination
                destination.content.invoke(first as AnimatedContentScope, entry, composer, 0)
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Reading activeState.value here ties recomposition of this group to changes
                    // in the node's active state.
                    val active = (first as LayoutNodeSubcompositionsState.NodeState).activeState.value
                    @Suppress("UNCHECKED_CAST")
                    val content = second as Function2<Composer, Int, Unit>
                    // Keeps the slot table while inactive so the content can be reused later.
                    ReusableContentHost(active, content, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val canvas = p1 as Canvas
                val parentLayer = p2 as GraphicsLayer?
                val coordinator = first as NodeCoordinator
                val layoutNode = coordinator.layoutNode
                // A detached or unplaced node is not drawn, and lastLayerDrawingWasSkipped records that.
                if (layoutNode.isAttached && layoutNode.isPlaced) {
                    // The canvas and parent layer are set on the coordinator before observeReads
                    // runs the block, so they are in place for the whole call.
                    coordinator.drawBlockCanvas = canvas
                    coordinator.drawBlockParentLayer = parentLayer
                    // Snapshot state read inside second is observed with the coordinator as scope,
                    // and onCommitAffectingLayer is the callback run when that state changes.
                    val snapshotObserver = layoutNode.requireOwner().snapshotObserver
                    @Suppress("UNCHECKED_CAST")
                    snapshotObserver.observeReads(
                        coordinator,
                        NodeCoordinator.onCommitAffectingLayer,
                        second as () -> Unit
                    )
                    coordinator.lastLayerDrawingWasSkipped = false
                } else {
                    coordinator.lastLayerDrawingWasSkipped = true
                }
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                ProvideAndroidCompositionLocals(
                    first as AndroidComposeView,
                    second as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(1),
                )
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val popupLayout = first as PopupLayout
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The three rememberedValue calls read consecutive slots in a fixed order:
                    // semantics block, size callback, measure policy. Reordering them, or skipping
                    // one conditionally, would hand the others the wrong stored value.
                    var semanticsBlock = impl.rememberedValue()
                    val empty = Composer.Empty
                    if (semanticsBlock === empty) {
                        semanticsBlock = WindowSemantics.popupSemantics
                        impl.updateRememberedValue(semanticsBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val semanticsModifier =
                        Modifier.semantics(false, semanticsBlock as (SemanticsPropertyReceiver) -> Unit)
                    // changedInstance runs on every execution because it also consumes a slot. The
                    // size callback is rebuilt whenever a different PopupLayout instance arrives.
                    val layoutChanged = impl.changedInstance(popupLayout)
                    var sizeCallback = impl.rememberedValue()
                    if (layoutChanged || sizeCallback === empty) {
                        sizeCallback = PopupSizeCallback(popupLayout, 1)
                        impl.updateRememberedValue(sizeCallback)
                    }
                    // The popup stays fully transparent (alpha 0) until canCalculatePosition is
                    // true, and then it is drawn at alpha 1.
                    @Suppress("UNCHECKED_CAST")
                    val modifier = semanticsModifier
                        .onSizeChanged(sizeCallback as (IntSize) -> Unit)
                        .alpha(if (popupLayout.canCalculatePosition) 1.0f else 0.0f)
                    @Suppress("UNCHECKED_CAST")
                    val content = (second as State<Function2<Composer, Int, Unit>>).value
                    var measurePolicy = impl.rememberedValue()
                    if (measurePolicy === empty) {
                        // PopupMeasurePolicy is stored once and reused on later passes.
                        measurePolicy = PopupMeasurePolicy
                        impl.updateRememberedValue(measurePolicy)
                    }
                    // The content comes from the State read on this pass, so a new lambda placed
                    // in that State takes effect on the next recomposition.
                    Layout(content, modifier, measurePolicy as MeasurePolicy, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val index = (p1 as Number).toInt()
                val node = p2 as SemanticsNode
                val reporter = second as SemanticsEventReporter
                // Only nodes that were not children before are reported.
                if (!(first as SemanticsNodeCopy).children.contains(node.id)) {
                    reporter.reportNode(index, node)
                    // One Unit is posted per newly reported node, so a pass that finds three new
                    // nodes posts three times.
                    reporter.updates.post(Unit)
                }
                return Unit
            }
        }
    }
}
