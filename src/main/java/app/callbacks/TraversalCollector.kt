package app.callbacks

import kotlinx.serialization.json.b_2
import v2.i2_2
import v2.j2_2
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function1

class TraversalCollector(val holder: Ref.ObjectRef<Any?>, val kind: Int) :
    Function1<Any?, Any?> {
    /**
     * Kind 0 collects state from prefetch nodes. Any other kind stores the last node it receives.
     */
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            // Kind 0 is foundation's PrefetchHandleProvider.HandleAndRequestImpl.resolveNestedPrefetchStates lambda
            // (Ref of the nested states list), merged here by R8; TraversablePrefetchStateNode is private to
            // foundation and no caller builds this class: it stands as a comment and answers Unit.
            0 -> {
                // val node = it as j2_2
                // // The node must be a TraversablePrefetchStateNode.
                // val prefetchState = (node as TraversablePrefetchStateNode).h
                // var existing = holder.element as MutableList<Any?>?
                // if (existing != null) {
                //     existing.add(prefetchState)
                // } else {
                //     // The list is created on the first match, so holder stays null when nothing
                //     // matches.
                //     existing = arrayListOf(prefetchState)
                // }
                // holder.element = existing
                // // Descendants of a matched node are not visited, so nested prefetch nodes are
                // // never collected.
                // i2_2.SkipSubtreeAndContinueTraversal
                Unit
            }

            else -> {
                val found = it as b_2
                holder.element = found
                Unit
            }
        }
    }
}
