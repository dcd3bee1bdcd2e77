package app.actions

import androidx.compose.ui.graphics.drawscope.DrawScope
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

import androidx.datastore.preferences.protobuf.j1_2

import com.renvonex.app.ui.screens.chat.DisposeHandler

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

import java.util.concurrent.atomic.AtomicReference

import v2.i2_2
import v2.j2_2

import x.s0_2
import k1.*
import d2.a
import d2.b
import d2.j
import d2.m
import d2.w

/**
 * Function chosen by kind; the types of owner, target, delegate and payload depend on kind.
 */
class SwitchingLambda(
    @JvmField val owner: Any?,
    @JvmField val target: Any?,
    @JvmField val delegate: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    // Kind 1's constructor (compose-ui FocusOwnerImpl.focusSearch's lambda; FocusTargetNode and FocusOwnerImpl are
    // internal) stands as a comment with kind 1:
    // constructor(start: b2.c0_2, focusOwner: b2.o_2, onFound: (b2.c0_2) -> Boolean) : this(start, focusOwner, onFound, 1)

    override fun invoke(payload: Any?): Any? = when (kind) {
        // Kind 0 is navigation-compose DialogHost's DisposableEffect (its result, DisposableAction kind 0, marks the entry's
        // transition complete through the DialogNavigator's protected state), R8 merged into this group; no caller builds
        // it: it stands as a comment and answers Unit, as MutableStateSetterCallback's modes. Restored:
        // // The returned kind 0 action removes this same entry from the same list on dispose.
        // 0 -> { val list = owner as u1.q_2<Any?>; val entry = target as androidx.navigation.NavBackStackEntry; list.add(entry); DisposableAction(delegate as ChatScreenBuilder, entry, list, 0) }
        0 -> Unit
        // Kind 1 is compose-ui FocusOwnerImpl.focusSearch's lambda (internal types): a comment answering Unit. Restored:
        // // The start node is skipped by returning false. Reaching the root throws instead of being
        // // passed to the callback.
        // 1 -> { val node = payload as b2.c0_2; if (node == owner as b2.c0_2) false else if (node == (target as b2.o_2).c) throw IllegalStateException("Focus search landed at the root.") else (delegate as (b2.c0_2) -> Boolean)(node) }
        1 -> Unit
        // activity-compose BackHandler's effect: addCallback, then DisposeHandler kind 7 removes the callback
        2 -> { val callback = delegate as f.e_2; (owner as OnBackPressedDispatcher).addCallback(target as androidx.lifecycle.LifecycleOwner, callback); DisposeHandler(callback, 7) }
        // activity-compose PredictiveBackHandler's effect (its package-private PredictiveBackHandlerCallback, named by its public superclass)
        3 -> { val callback = delegate as OnBackPressedCallback; (owner as OnBackPressedDispatcher).addCallback(target as androidx.lifecycle.LifecycleOwner, callback); DisposeHandler(callback, 8) }
        // Kind 4 is a glance-appwidget TimerScope lambda (its o5 pieces are unidentified library classes): a comment
        // answering Unit. Restored:
        // 4 -> {
            // val scope = owner as o5.z_2
            // val current = scope.a()
            // val spec = target as o5.w_2
            // // The stored value changes only when current compares below spec.b; the launch below
            // // runs in either case.
            // if (ie.a_2.c(current, spec.b) < 0) {
                // val update = o5.x_2(spec.b)
                // val ref = scope.i as AtomicReference<Any?>
                // // Retry until the updated value is stored.
                // outer@ while (true) {
                    // val previous = ref.get()
                    // val next = update.invoke(previous)
                    // // Another thread changing ref ends this inner loop, so update runs again on
                    // // the newer value. The check is by identity.
                    // do {
                        // if (ref.compareAndSet(previous, next)) break@outer
                    // } while (ref.get() === previous)
                // }
            // }
            // le.d0_2.A(scope, null, null, o5.e_2(delegate as o5.f_2, null, 1), 3)
            // Unit
        // }
        4 -> Unit
        // Kind 5 is compose-ui AndroidViewHolder's draw block (its private drawing flag, the internal
        // AndroidViewsHandler): a comment answering Unit. Restored:
        // 5 -> {
            // val drawScope = payload as DrawScope
            // val holder = owner as AndroidViewHolder
            // val layoutNode = target as v2.i0_2
            // val view = delegate as AndroidViewHolder
            // val canvas = drawScope.Y().Q()
            // // Nothing is drawn for GONE views, and E is true only while the draw runs.
            // if (holder.view.visibility != View.GONE) {
                // holder.E = true
                // val composeView = layoutNode.t as? w2.w_2
                // if (composeView != null) {
                    // val nativeCanvas = canvas.nativeCanvas
                    // composeView.`getAndroidViewsHandler$ui_release`()
                    // view.draw(nativeCanvas)
                // }
                // holder.E = false
            // }
            // Unit
        // }
        5 -> Unit
        // Kind 6 is animation AnimatedContent's DisposableEffect (DisposableAction kind 9 removes the key from the
        // visible list and the size map, a comment there too): a comment answering Unit. Restored:
        // // The secondary constructor gives the returned action kind 9.
        // 6 -> { DisposableAction(owner as u1.q_2<Any?>, target, delegate as AnimatedContentTransitionScope<*>) }
        6 -> Unit
        // animation createGraphicsLayerBlock's graphicsLayer block (alpha, scaleX/Y, transformOrigin)
        7 -> {
            val layer = payload as GraphicsLayerScope
            val scaleState = target as k1.u2_2<*>?
            val alphaState = owner as k1.u2_2<*>?
            layer.b(if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f)
            layer.j(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
            layer.m(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
            val originState = delegate as k1.u2_2<*>?
            layer.w(if (originState != null) (originState.value as TransformOrigin).a else TransformOrigin.b)
            Unit
        }
        // Kind 8 is animation createGraphicsLayerBlock's transformOrigin target per EnterExitState (it reads the
        // internal ExitTransition data): a comment answering Unit. Restored:
        // 8 -> {
            // val enterExit = payload as EnterExitState
            // val transition = delegate as s0_2
            // val origin: TransformOrigin?
            // when (enterExit) {
                // EnterExitState.Visible -> origin = owner as TransformOrigin?
                // EnterExitState.PreEnter -> { origin = null; transition.a }
                // EnterExitState.PostExit -> { origin = null; transition.a }
                // else -> throw j1_2()
            // }
            // // With no origin, TransformOrigin.b is used.
            // TransformOrigin(if (origin != null) origin.a else TransformOrigin.b)
        // }
        8 -> Unit
        // The else branch is compose-ui's drag-and-drop traversal lambda (DragAndDropNode, the manager's interested
        // nodes; internals): a comment answering Unit. Restored:
        // else -> {
            // val node = payload as j2_2
            // val dropNode = node as DragAndDropNode
            // val manager = (v2.f_2.w(target as DragAndDropNode) as w2.w_2).dragAndDropManager as DragAndDropManager
            // // Traversal stops at the first node in manager.b that passes the check, and that node
            // // is stored in owner.h.
            // if (manager.b.contains(dropNode) && j0.f_2.h(dropNode, j0.n_2.y(delegate as rd.m_2))) {
                // (owner as kotlin.jvm.internal.z_2).h = node
                // i2_2.CancelTraversal
            // } else {
                // i2_2.ContinueTraversal
            // }
        // }
        else -> Unit
    }
}
