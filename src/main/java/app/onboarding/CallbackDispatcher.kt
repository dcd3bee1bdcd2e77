package app.onboarding

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.runtime.snapshots.SnapshotStateList

// Several small callbacks share this class; `kind` selects which one runs.
class CallbackDispatcher(val kind: Int, val target: Any) : (Any?) -> Any? {

    /**
     * Same arguments in swapped order; kind still picks the branch.
     */
    constructor(target: Any, kind: Int) : this(kind, target)

    /**
     * Each branch casts target and value to its own types, so a mismatched kind and target throws
     * ClassCastException.
     */
    override operator fun invoke(value: Any?): Any? = when (kind) {
        0  -> {
            @Suppress("UNCHECKED_CAST") val selected = target as SnapshotStateList<String>
            val category = value as String
            // Toggle: remove if present, else add, so this path never adds duplicates.
            if (category in selected) selected.remove(category) else selected.add(category)
            Unit
        }
        // Kinds 1 to 11 are the Compose libraries' own lambdas (text field semantics and scrolling,
        // the text context menu, the drawable painter, the snapshot observer, drag and drop, ...)
        // that R8 merged into this class; no caller builds a CallbackDispatcher (kind 0 is the
        // onboarding's category toggle, which StageContent does inline), and they answer Unit. As
        // restored:
        // 1  -> {
        //     val provider = target as a1.o_2
        //     val receiver = value as SemanticsPropertyReceiver
        //     val key = a1.q0_2.c
        //     val state = a1.p0_2(p0.f0_2.Cursor, provider.a(), a1.o0_2.Middle, true)
        //     (receiver as SemanticsConfiguration).g(key, state)
        //     Unit
        // }
        // 2  -> {
        //     val proposed = target as p0.k1_2
        //     var value = value as Float
        //     val currentOffset = proposed.a.h()
        //     val valueValue = currentOffset + value
        //     val maxOffset = proposed.b.h()
        //     // Clamps the delta so the new offset stays within 0..max; e.g. offset 90, max 100,
        //     // delta 30 gives 10, and delta -120 gives -90.
        //     value = when {
        //         valueValue > maxOffset -> maxOffset - currentOffset
        //         valueValue < 0f        -> -currentOffset
        //         else                   -> value
        //     }
        //     proposed.a.i(proposed.a.h() + value)
        //     // Returns the delta actually applied, not the one requested.
        //     value
        // }
        // 3  -> {
        //     val owner = target as t1.c_2
        //     // Returns true when no handler is set.
        //     owner.j?.a(value) ?: true
        // }
        // 4  -> {
        //     val drawable = target as Drawable
        //     val drawScope = value as DrawScope
        //     val canvas = drawScope.Y().Q()
        //     // Size packs two float bit patterns: width in the high 32 bits, height in the low 32.
        //     drawable.setBounds(
        //         0,
        //         0,
        //         Float.fromBits((drawScope.c() shr 32).toInt()).toInt(),
        //         Float.fromBits((drawScope.c() and 0xffffffffL).toInt()).toInt(),
        //     )
        //     drawable.draw(canvas.nativeCanvas)
        //     Unit
        // }
        // 5  -> {
        //     val observer = target as u1.t_2
        //     // The lock covers both the lazy creation and the call, so a cell gets one instance.
        //     synchronized(observer.g) {
        //         val cell = observer.i!!
        //         val key = cell.b!!
        //         val table = cell.d
        //         // Created on first use and registered under key.
        //         val sync: v.a0_2 = cell.c ?: v.a0_2().also {
        //             cell.c = it
        //             cell.f.m(key, it)
        //         }
        //         cell.c(value, table, key, sync)
        //     }
        //     Unit
        // }
        // 6  -> {
        //     val owner = target as ue.c_2
        //     owner.f(null)
        //     Unit
        // }
        // 7  -> {
        //     val node = target as v0.b_2
        //     val scope = value as r0.a_2
        //     node.j.invoke(scope, v2.f_2.i(node, AndroidCompositionLocals_androidKt.b))
        //     Unit
        // }
        // 8  -> {
        //     val scope = target as r0.a_2
        //     @Suppress("UNCHECKED_CAST") val action = value as (r0.a_2) -> Any?
        //     action.invoke(scope)
        //     Unit
        // }
        // 9  -> {
        //     val dispatcher = target as CallbackDispatcher
        //     // Any other value type fails with IllegalStateException.
        //     if (value !is v0.a_2) error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
        //     dispatcher(value.h)
        //     true
        // }
        // 10 -> {
        //     val state = target as w0.c_2
        //     DisposeHandler(state, 19)
        // }
        // else -> {
        //     val listener = target as y0.q_2
        //     listener.a(value as l3.g_2)
        //     Unit
        // }
        else -> Unit
    }
}
