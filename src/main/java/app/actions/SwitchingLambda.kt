package app.actions

import android.view.View

import androidx.datastore.preferences.protobuf.j1_2

import com.renvonex.app.ui.screens.chat.DisposeHandler

import d2.r0_2
import d2.x0_2

import java.util.concurrent.atomic.AtomicReference

import v2.i2_2
import v2.j2_2

import x.s0_2
import k1.*

/**
 * Function chosen by kind; the types of owner, target, delegate and payload depend on kind.
 */
class SwitchingLambda(
    @JvmField val owner: Any?,
    @JvmField val target: Any?,
    @JvmField val delegate: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    constructor(start: b2.c0_2, focusOwner: b2.o_2, onFound: (b2.c0_2) -> Boolean) : this(start, focusOwner, onFound, 1)

    override fun invoke(payload: Any?): Any? = when (kind) {
        // The returned kind 0 action removes this same entry from the same list on dispose.
        0 -> { val list = owner as u1.q_2<Any?>; val entry = target as androidx.navigation.k; list.add(entry); DisposableAction(delegate as ChatScreenBuilder, entry, list, 0) }
        // The start node is skipped by returning false. Reaching the root throws instead of being
        // passed to the callback.
        1 -> { val node = payload as b2.c0_2; if (node == owner as b2.c0_2) false else if (node == (target as b2.o_2).c) throw IllegalStateException("Focus search landed at the root.") else (delegate as (b2.c0_2) -> Boolean)(node) }
        2 -> { val callback = delegate as f.e_2; (owner as e.f0_2).a(target as androidx.lifecycle.y_2, callback); DisposeHandler(callback, 7) }
        3 -> { val callback = delegate as f.k; (owner as e.f0_2).a(target as androidx.lifecycle.y_2, callback); DisposeHandler(callback, 8) }
        4 -> {
            val scope = owner as o5.z_2
            val current = scope.a()
            val spec = target as o5.w_2
            // The stored value changes only when current compares below spec.b; the launch below
            // runs in either case.
            if (ie.a_2.c(current, spec.b) < 0) {
                val update = o5.x_2(spec.b)
                val ref = scope.i as AtomicReference<Any?>
                // Retry until the updated value is stored.
                outer@ while (true) {
                    val previous = ref.get()
                    val next = update.invoke(previous)
                    // Another thread changing ref ends this inner loop, so update runs again on
                    // the newer value. The check is by identity.
                    do {
                        if (ref.compareAndSet(previous, next)) break@outer
                    } while (ref.get() === previous)
                }
            }
            le.d0_2.A(scope, null, null, o5.e_2(delegate as o5.f_2, null, 1), 3)
            Unit
        }
        5 -> {
            val drawScope = payload as f2.e_2
            val holder = owner as v3.s_2
            val layoutNode = target as v2.i0_2
            val view = delegate as v3.s_2
            val canvas = drawScope.Y().Q()
            // Nothing is drawn for GONE views, and E is true only while the draw runs.
            if (holder.view.visibility != View.GONE) {
                holder.E = true
                val composeView = layoutNode.t as? w2.w_2
                if (composeView != null) {
                    val nativeCanvas = d2.c_2.a(canvas)
                    composeView.`getAndroidViewsHandler$ui_release`()
                    view.draw(nativeCanvas)
                }
                holder.E = false
            }
            Unit
        }
        // The secondary constructor gives the returned action kind 9.
        6 -> { DisposableAction(owner as u1.q_2<Any?>, target, delegate as x.q_2) }
        7 -> {
            val layer = payload as r0_2
            val scaleState = target as k1.u2_2<*>?
            val alphaState = owner as k1.u2_2<*>?
            layer.b(if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f)
            layer.j(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
            layer.m(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
            val originState = delegate as k1.u2_2<*>?
            layer.w(if (originState != null) (originState.value as x0_2).a else x0_2.b)
            Unit
        }
        8 -> {
            val enterExit = payload as x.c0_2
            val transition = delegate as s0_2
            val origin: x0_2?
            when (enterExit) {
                x.c0_2.Visible -> origin = owner as x0_2?
                x.c0_2.PreEnter -> { origin = null; transition.a }
                x.c0_2.PostExit -> { origin = null; transition.a }
                else -> throw j1_2()
            }
            // With no origin, x0_2.b is used.
            x0_2(if (origin != null) origin.a else x0_2.b)
        }
        else -> {
            val node = payload as j2_2
            val dropNode = node as z1.e_2
            val manager = (v2.f_2.w(target as z1.e_2) as w2.w_2).dragAndDropManager as z1.a_2
            // Traversal stops at the first node in manager.b that passes the check, and that node
            // is stored in owner.h.
            if (manager.b.contains(dropNode) && j0.f_2.h(dropNode, j0.n_2.y(delegate as rd.m_2))) {
                (owner as kotlin.jvm.internal.z_2).h = node
                i2_2.CancelTraversal
            } else {
                i2_2.ContinueTraversal
            }
        }
    }
}
