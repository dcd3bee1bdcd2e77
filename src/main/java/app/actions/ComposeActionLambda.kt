/*
 * Packs twelve unrelated callback bodies into one two-argument function object, where [kind] picks
 * the branch and [target] is cast to whatever that branch needs. Most branches take the Composer
 * in p1 and changed flags in p2 and hand off to a content function. The others act as a delimiter
 * search, a modifier fold step, a transition predicate, a semantics node reporter or a flag
 * toggler. Each branch relies on target, p1 and p2 having the runtime types it casts them to.
 */
package app.actions

import android.support.v4.media.session.CounterBadge
import androidx.compose.animation.EnterExitState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.DialogLayout
import androidx.compose.ui.window.PopupLayout
import composewindow.WindowSemantics
import counter.CounterState
import io.sentry.util.Box
import io.sentry.util.CounterContent
import semanticsevents.SemanticsEventReporter
import stateobserver.StateObserver
import stateregistry.ObserverRegistry
import visibility.VisibilityTransitionScope
import k1.*

// Several lambda bodies share this class; [kind] selects which one runs.
class ComposeActionLambda(
    val target: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // The flags argument is dropped; only target and kind are stored.
    constructor(target: Any?, flags: Int, kind: Int) : this(target, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // p2 is cast only for its type; the call passes the fixed value
                // updateChangedFlags(1) in place of the caller's flags.
                CounterBadge(target as DialogNavigator, composer, updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val sequence = p1 as CharSequence
                val startIndex = (p2 as Number).toInt()
                // Searches case-sensitively for the first char of the target array at or after
                // startIndex. For "a,b" with target [','] and start 0 it returns Pair(1, 1), a
                // match of length one at index 1; from start 2 it finds nothing and returns null.
                val index = sequence.indexOfAny(target as CharArray, startIndex, false)
                return if (index < 0) null else Pair(index, 1)
            }
            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                CounterContent(target as CounterState, composer, 1)
                return Unit
            }
            3 -> {
                val modifier = p1 as Modifier
                // Acts as one step of a fold: p1 is the Modifier built so far, p2 is the next
                // element, and the result is the accumulator for the next step.
                var element: Modifier = p2 as Modifier.Element
                val composer = target as Composer
                // Composed modifiers are expanded in place before being chained.
                if (element is ComposedModifier) {
                    @Suppress("UNCHECKED_CAST")
                    val factory = element.factory as Function3<Modifier, Composer, Int, Modifier>
                    // The factory runs with an empty Modifier and flags 0, and its output is
                    // materialized again, so composed modifiers nested inside it are expanded too.
                    element = composer.materialize(factory.invoke(Modifier, composer, 0))
                }
                return modifier.then(element)
            }
            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val impl = composer as ComposerImpl
                // The low two bits of changed equal 2 only when the caller reports no parameter
                // change, and only then may the composer skip. For example, changed 2 passes false
                // as the first argument, while 0 or 3 pass true.
                if (impl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    (target as AbstractComposeView).Content(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (target as ComposeView).Content(composer, updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The first composition finds Composer.Empty in this slot and stores the
                    // shared layoutSemantics block, so later recompositions read back the same
                    // instance.
                    var semanticsBlock = impl.rememberedValue()
                    if (semanticsBlock === Composer.Empty) {
                        semanticsBlock = WindowSemantics.layoutSemantics
                        impl.updateRememberedValue(semanticsBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    Box(
                        Modifier.semantics(false, semanticsBlock as (SemanticsPropertyReceiver) -> Unit),
                        (target as State<Function2<Composer, Int, Unit>>).value,
                        impl,
                        0,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (target as DialogLayout).Content(composer, updateChangedFlags(1))
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (target as PopupLayout).Content(composer, updateChangedFlags(1))
                return Unit
            }
            9 -> {
                val current = p1 as EnterExitState
                val targetState = p2 as EnterExitState
                val postExit = EnterExitState.PostExit
                // True only when both the current and target states are PostExit and the
                // transition is not seeking. PostExit to PostExit during a seek gives false, and
                // so does Visible to PostExit.
                return current == postExit && targetState == postExit &&
                    !(target as VisibilityTransitionScope).transition.seeking
            }
            10 -> {
                val index = (p1 as Number).toInt()
                val node = p2 as SemanticsNode
                (target as SemanticsEventReporter).reportNode(index, node)
                return Unit
            }
            else -> {
                // p1 is the flag key and p2 the requested value; a missing entry counts as false.
                val enabled = p2 as Boolean
                @Suppress("UNCHECKED_CAST")
                for (member in (target as ObserverRegistry).observers as Set<StateObserver>) {
                    val current = member.owner.flags[p1] == true
                    // Each observer's flag becomes enabled XOR its current value. With enabled
                    // true the flag flips (true becomes false, false becomes true), and with
                    // enabled false it stays as it was.
                    member.owner.setFlag(p1, enabled != current)
                }
                return Unit
            }
        }
    }
}
