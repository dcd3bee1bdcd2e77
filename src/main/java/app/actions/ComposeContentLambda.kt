/*
 * Bundles three composable restart bodies into one function object. p1 is the Composer and p2 the
 * changed flags, which are read but not used, and [kind] chooses between a saveable state
 * provider, density-aware counter content and a Box.
 */
package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.compose.SaveableStateProvider
import content.provideContentWithDensity
import counter.CounterState
import counter.CounterViewModel
import io.sentry.util.Box

// Several restart lambdas share this class; [kind] selects which one runs.
class ComposeContentLambda : Function2<Any?, Any?, Any?> {
    val kind: Int
    val first: Any?
    val second: Any?
    val index: Int

    /**
     * The changed argument is not kept, and kind is fixed at 1.
     */
    constructor(viewModel: CounterViewModel, state: CounterState, index: Int, changed: Int) {
        kind = 1
        first = viewModel
        second = state
        this.index = index
    }

    constructor(first: Any?, content: Function2<*, *, *>, index: Int, kind: Int) {
        this.kind = kind
        this.first = first
        second = content
        this.index = index
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        when (this.kind) {
            // Here index serves as the changed flags: index or 1 sets the low bit, so 6 becomes 7
            // before updateChangedFlags.
            0 -> {
                (first as SaveableStateHolder).SaveableStateProvider(
                    second as ComposableLambda,
                    composer,
                    updateChangedFlags(index or 1),
                )
            }
            1 -> {
                // For kind 1, index is passed as a plain argument and the flags are the fixed
                // value 49.
                provideContentWithDensity(
                    first as CounterViewModel,
                    second as CounterState,
                    index,
                    composer,
                    49,
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                Box(
                    first as Modifier,
                    second as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(index or 1),
                )
            }
        }
        return Unit
    }
}
