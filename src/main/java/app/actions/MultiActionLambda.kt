package app.actions

import androidx.compose.ui.layout.Placeable
import t2.i
import android.content.Context
import android.graphics.Rect
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda
import k1.*

/**
 * One function object whose behavior is chosen by kind. first and second are cast inside each
 * branch, so a value of the wrong type for a kind throws ClassCastException.
 */
class MultiActionLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds the kind-2 navigation-options action. The controller goes into first and the
     * destination into second, the reverse of the argument order.
     */
    constructor(destination: NavDestination, controller: NavHostController) : this(2, controller, destination)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kind 0 is navigation-compose NavHost's DisposableEffect (javap NavHostKt$NavHost$26$1: navController.setLifecycleOwner(lifecycleOwner), empty onDispose = a6.b0_2),
            // R8 merged into this group; no caller builds it: it stands as a comment and answers Unit, as
            // MutableStateSetterCallback's modes. Restored:
            // 0 -> {
                // val controller = first as NavHostController
                // controller.setLifecycleOwner(second as LifecycleOwner)
                // return a6.b0_2(0)
            // }
            0 -> return Unit
            // Kind 1 is navigation-compose NavHost's next DisposableEffect (javap NavHostKt$NavHost$27$1: visibleEntries and composeNavigator, whose onDispose calls onTransitionComplete on each entry = a6.q_2 variant 1); identified by shape and its place after kind 0,
            // R8 merged into this group; no caller builds it: it stands as a comment and answers Unit, as
            // MutableStateSetterCallback's modes. Restored:
            // 1 -> return a6.q_2(1, first, second)
            1 -> return Unit
            2 -> {
                val options = p1 as NavOptionsBuilder
                val controller = first as NavHostController
                // Navigating to this destination plays no enter or exit animation.
                options.anim {
                    enter = 0
                    exit = 0
                }
                val destination = second as NavDestination
                if (destination is NavGraph) {
                    // pops to the start destination unless the current entry's parent is in this hierarchy
                    if (destination.hierarchy.none { it == controller.currentBackStackEntry?.destination?.parent }) {
                        // saveState keeps the state of the popped entries so it can be restored
                        // when they are shown again.
                        options.popUpTo(controller.graph.findStartDestination().id) {
                            saveState = true
                        }
                    }
                }
                return Unit
            }
            // Kind 3 is compose-ui graphicsLayer modifier's placement (BlockGraphicsLayerModifier, internal: placeWithLayer with its layerBlock),
            // R8 merged into this group; no caller builds it: it stands as a comment and answers Unit, as
            // MutableStateSetterCallback's modes. Restored:
            // 3 -> {
                // // Kinds 3 and 4 differ only in where the fifth argument comes from.
                // Placeable.PlacementScope.w(p1 as Placeable.PlacementScope, first as Placeable, 0, 0, (second as d2.q_2).h, 4)
                // return Unit
            // }
            3 -> return Unit
            // Kind 4 is compose-ui SimpleGraphicsLayerModifier's placement (private: placeWithLayer with its layer block),
            // R8 merged into this group; no caller builds it: it stands as a comment and answers Unit, as
            // MutableStateSetterCallback's modes. Restored:
            // 4 -> {
                // Placeable.PlacementScope.w(p1 as Placeable.PlacementScope, first as Placeable, 0, 0, (second as d2.v0_2).t, 4)
                // return Unit
            // }
            4 -> return Unit
            // Kind 5 is compose-ui GlobalSnapshotManager's global write observer (if sent.compareAndSet(false, true) channel.trySend(Unit);
            // this build's 1.7.6 keeps `sent` static, the restored one captures it),
            // R8 merged into this group; no caller builds it: it stands as a comment and answers Unit, as
            // MutableStateSetterCallback's modes. Restored:
            // 5 -> {
                // // compareAndSet makes the call run at most once, however often or from however
                // // many threads this is invoked.
                // if ((first as AtomicBoolean).compareAndSet(false, true)) {
                    // (second as ne.e_2).g(Unit)
                // }
                // return Unit
            // }
            5 -> return Unit
            // Kind 6 is compose-ui PointerInteropFilter's onTouchEvent dispatch (its DispatchToViewState and filter are private),
            // R8 merged into this group; no caller builds it: it stands as a comment and answers Unit, as
            // MutableStateSetterCallback's modes. Restored:
            // 6 -> {
                // val event = p1 as MotionEvent
                // val filter = second as p2.e0_2
                // // Only ACTION_DOWN decides whether the gesture is dispatched. Later events still
                // // reach the filter, but its result is ignored.
                // if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    // val state = first as p2.d0_2
                    // state.a = if (filter.a.invoke(event) as Boolean) {
                        // p2.b0_2.Dispatching
                    // } else {
                        // p2.b0_2.NotDispatching
                    // }
                // } else {
                    // filter.a.invoke(event)
                // }
                // return Unit
            // }
            6 -> return Unit
            // Kind 7 is compose-ui window-insets rulers (newer Compose: t2.i1_2/x1_2/y1_2 have no counterpart here),
            // R8 merged into this group; no caller builds it: it stands as a comment and answers Unit, as
            // MutableStateSetterCallback's modes. Restored:
            // 7 -> {
                // val scope = p1 as v2.n0_2
                // val insets = first as t2.i1_2
                // if (insets.h.n.h() > 0) {
                    // val size = scope.b().w()
                    // val sources = (second as t2.s_2).m
                    // // The packed size holds the width in the high 32 bits and the height in the
                    // // low 32. For example, 0x00000064000000C8 gives width 100 and height 200.
                    // val width = (size shr 32).toInt()
                    // val height = (size and 0xffffffffL).toInt()
                    // for (line in androidx.compose.ui.layout.b_2.b) {
                        // // !! throws if a line has no entry in sources.
                        // val lineState = sources.g(line)!! as t2.y1_2
                        // val lineSource = line as t2.x1_2
                        // androidx.compose.ui.layout.b_2.a(scope, lineSource.c, lineState.h, width, height)
                        // if (lineState.b.value as Boolean) {
                            // androidx.compose.ui.layout.b_2.a(scope, lineState.f, lineState.j, width, height)
                            // androidx.compose.ui.layout.b_2.a(scope, lineState.g, lineState.k, width, height)
                        // }
                        // androidx.compose.ui.layout.b_2.a(scope, lineSource.d, lineState.i, width, height)
                    // }
                    // if (insets.h.o.h()) {
                        // val rects = insets.h.o
                        // val items = rects.a
                        // val count = rects.b
                        // // Each rect reports its four edges through the line set at the same index
                        // // in p.
                        // for (index in 0 until count) {
                            // val rectState = items[index] as MutableState<*>
                            // val lines = insets.h.p.get(index) as t2.r_2
                            // val value = rectState.value as Rect
                            // scope.d(lines.b(), value.left)
                            // scope.d(lines.d(), value.top)
                            // scope.d(lines.c(), value.right)
                            // scope.d(lines.a(), value.bottom)
                        // }
                    // }
                // }
                // return Unit
            // }
            7 -> return Unit
            // Kind 8 is datastore SimpleActor's onComplete (fails queued updates: "DataStore scope was cancelled..."),
            // R8 merged into this group; no caller builds it: it stands as a comment and answers Unit, as
            // MutableStateSetterCallback's modes. Restored:
            // 8 -> {
                // val cause = p1 as Throwable?
                // (first as (Throwable?) -> Unit).invoke(cause)
                // val messages = (second as z6.n_2).j as ne.e_2
                // messages.l(cause, false)
                // // fails every queued update with the cancellation cause
                // while (true) {
                    // // The loop ends when the queue yields nothing more. Messages of other types
                    // // are taken off and skipped.
                    // val message = ne.m_2.a(messages.b()) ?: break
                    // if (message is Message.Update<*>) {
                        // // A null cause is replaced by a CancellationException, so each queued
                        // // update always receives a non-null cause.
                        // message.b.f0(
                            // cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                        // )
                    // }
                // }
                // return Unit
            // }
            8 -> return Unit
            // Kind 9 is compose-ui LayoutNode modifier update (internal),
            // R8 merged into this group; no caller builds it: it stands as a comment and answers Unit, as
            // MutableStateSetterCallback's modes. Restored:
            // 9 -> {
                // (first as v2.i0_2).h0((p1 as w1.s_2).then(second as w1.s_2))
                // return Unit
            // }
            9 -> return Unit
            // Kind 10 is compose-ui ZIndexNode's placement (internal),
            // R8 merged into this group; no caller builds it: it stands as a comment and answers Unit, as
            // MutableStateSetterCallback's modes. Restored:
            // 10 -> {
                // (p1 as Placeable.PlacementScope).i(first as Placeable, 0, 0, (second as w1.v_2).h)
                // return Unit
            // }
            10 -> return Unit
            // Kind 11 is compose-ui's image-vector cache ComponentCallbacks effect (its result a6.q_2 variant 24),
            // R8 merged into this group; no caller builds it: it stands as a comment and answers Unit, as
            // MutableStateSetterCallback's modes. Restored:
            // 11 -> {
                // val context = first as Context
                // val callbacks = second as w2.o0_2
                // // Registers on the application context. The returned object is built from the same
                // // context and callbacks.
                // context.applicationContext.registerComponentCallbacks(callbacks)
                // return a6.q_2(24, context, callbacks)
            // }
            11 -> return Unit
            // Kind 12 is compose-ui's resource-id cache ComponentCallbacks effect (its result a6.q_2 variant 25),
            // R8 merged into this group; no caller builds it: it stands as a comment and answers Unit, as
            // MutableStateSetterCallback's modes. Restored:
            // 12 -> {
                // val context = first as Context
                // val callbacks = second as w2.p0_2
                // context.applicationContext.registerComponentCallbacks(callbacks)
                // return a6.q_2(25, context, callbacks)
            // }
            12 -> return Unit
            // Kind 13 is compose-ui text-input session (InputMethodSession, private) builder,
            // R8 merged into this group; no caller builds it: it stands as a comment and answers Unit, as
            // MutableStateSetterCallback's modes. Restored:
            // 13 -> return w2.y1_2(first as y0.p_2, a6.k0_2(second as w2.r0_2, 29))
            13 -> return Unit
            // Kind 14 is compose-ui InputMethodSession dispose (private),
            // R8 merged into this group; no caller builds it: it stands as a comment and answers Unit, as
            // MutableStateSetterCallback's modes. Restored:
            // 14 -> {
                // val registry = first as w2.y1_2
                // // e is set and every reference is drained while the lock on c is held.
                // synchronized(registry.c) {
                    // registry.e = true
                    // val references = registry.d
                    // val items = references.h
                    // val count = references.j
                    // for (index in 0 until count) {
                        // // A null holder is skipped. A live holder's pending b is passed to a()
                        // // once and then cleared.
                        // val holder = (items[index] as v2.l2_2).get() as l3.n_2?
                        // if (holder != null) {
                            // val current = holder.b
                            // if (current != null) {
                                // holder.a(current)
                                // holder.b = null
                            // }
                        // }
                    // }
                    // registry.d.g()
                // }
                // val state = (second as w2.r0_2).i
                // state.b.set(null)
                // state.a.d()
                // return Unit
            // }
            14 -> return Unit
            // Kind 15 is compose-ui AndroidUiDispatcher's frame-callback removal (internal fields),
            // R8 merged into this group; no caller builds it: it stands as a comment and answers Unit, as
            // MutableStateSetterCallback's modes. Restored:
            // 15 -> {
                // val owner = first as w2.v0_2
                // // The removal happens while the lock on k is held.
                // synchronized(owner.k) {
                    // owner.m.remove(second as w2.w0_2)
                // }
                // return Unit
            // }
            15 -> return Unit
            // Kind 16 is compose-ui AndroidUiFrameClock's frame-callback removal,
            // R8 merged into this group; no caller builds it: it stands as a comment and answers Unit, as
            // MutableStateSetterCallback's modes. Restored:
            // 16 -> {
                // ((first as k1.m1_2).i as Choreographer).removeFrameCallback(second as w2.w0_2)
                // return Unit
            // }
            16 -> return Unit
            // Kind 17 is compose-ui's next-focus-forward search (unidentified w2.m0_2/b2.n_2 helpers),
            // R8 merged into this group; no caller builds it: it stands as a comment and answers Unit, as
            // MutableStateSetterCallback's modes. Restored:
            // 17 -> {
                // var current = p1 as View
                // val root = first as View
                // val filter = b2.n_2(current.nextFocusForwardId, 2)
                // var previous: View? = null
                // var found: View? = null
                // // searches for the next-focus view, moving up the parents until the root
                // while (true) {
                    // val candidate = w2.m0_2.h(current, filter, previous)
                    // // The search climbs only while no candidate has been found, the root has not
                    // // been reached, and the parent is a View. Otherwise it stops with whatever was
                    // // found, possibly null.
                    // if (candidate == null && current !== root) {
                        // val parent = current.parent
                        // if (parent is View) {
                            // previous = current
                            // current = parent
                            // continue
                        // }
                    // } else {
                        // found = candidate
                    // }
                    // break
                // }
                // // True only when the search lands on the very view in second, compared by
                // // identity.
                // return found === second as View
            // }
            17 -> return Unit
            // Kind 18 is compose-ui WrappedComposition.setContent's ViewTreeOwners callback (private),
            // R8 merged into this group; no caller builds it: it stands as a comment and answers Unit, as
            // MutableStateSetterCallback's modes. Restored:
            // 18 -> {
                // val event = p1 as w2.n_2
                // val content = second as Function2<*, *, *>
                // val wrapped = first as w2.d3_2
                // // Nothing happens once j is set. The first event stores the lifecycle and starts
                // // observing it. Later events recompose only while that lifecycle is at least
                // // CREATED.
                // if (!wrapped.j) {
                    // val lifecycle = event.a.lifecycle
                    // wrapped.l = content
                    // if (wrapped.k == null) {
                        // wrapped.k = lifecycle
                        // lifecycle.addObserver(wrapped)
                    // } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        // val composition = wrapped.i
                        // composition.A(s1.b_2(w2.c3_2(wrapped, content, 1), true, 1330788943))
                    // }
                // }
                // return Unit
            // }
            18 -> return Unit
            // Kind 19 is compose-ui Popup's position-provider effect (PopupLayout internal),
            // R8 merged into this group; no caller builds it: it stands as a comment and answers Unit, as
            // MutableStateSetterCallback's modes. Restored:
            // 19 -> {
                // val popup = first as w3.u_2
                // popup.setPositionProvider(second as w3.x_2)
                // popup.o()
                // return w3.f_2()
            // }
            19 -> return Unit
            // animation AnimatedContent's measure block: place(placeable, 0, 0, targetContentZIndex)
            else -> {
                (p1 as Placeable.PlacementScope).i(first as Placeable, 0, 0, (second as ContentTransform).targetContentZIndex)
                return Unit
            }
        }
    }
}
