/*
 * Feeds leftover nested scroll and fling back into a ScrollerState after the child has taken its
 * share, but only while nestedScrollEnabled is true; when it is false, both callbacks claim
 * nothing.
 */
package app.renvonex.nav

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class NestedFlingConnection : NestedScrollConnection {

    val scrollContext: ScrollerState

    var nestedScrollEnabled: Boolean

    constructor(scrollContext: ScrollerState, nestedScrollEnabled: Boolean) {
        this.scrollContext = scrollContext
        this.nestedScrollEnabled = nestedScrollEnabled
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (nestedScrollEnabled) {
            val state = scrollContext
            // Skipped while already scrolling; otherwise available passes through toFloat and
            // reverseIfNeeded before dispatch, and the consumed amount is mapped back through
            // reverseIfNeeded and toOffset.
            if (!state.scrollableState.isScrollInProgress) {
                return state.toOffset(
                    state.reverseIfNeeded(
                        state.scrollableState.dispatchRawDelta(
                            state.reverseIfNeeded(state.toFloat(available))
                        )
                    )
                )
            }
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        var result = Velocity.Zero
        if (nestedScrollEnabled) {
            val state = scrollContext
            // While animating, result stays zero, so all of available is reported; available 1200
            // with a fling returning 200 reports 1000.
            if (!state.isAnimating) {
                result = state.fling(available)
            }

            // Report the part of the velocity that the fling used up.
            result = available - result
        }

        return result
    }
}
