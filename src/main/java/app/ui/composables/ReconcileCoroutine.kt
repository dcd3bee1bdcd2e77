/*
 * Runs a suspend block as an effect body. Kind 0 runs it directly, and any other kind first waits
 * for SessionReconciler.ensureFresh; the block's result is discarded and Unit is returned.
 */
package app.ui.composables

import com.renvonex.app.data.SessionReconciler
import kotlinx.coroutines.CoroutineScope

/** Runs [block]; for kind 1 the session is reconciled first. */
class ReconcileCoroutine(
    private val block: suspend () -> Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> block()
            else -> {
                // This call finishes before block starts, and if it throws, block never runs.
                SessionReconciler.ensureFresh()
                block()
            }
        }
        return Unit
    }
}
