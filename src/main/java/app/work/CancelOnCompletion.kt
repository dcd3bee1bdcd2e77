/*
 * On completion, cancels the work result without interruption for every kind, ignoring the cause.
 */
package app.work

import futures.WorkResult

class CancelOnCompletion(val workResult: WorkResult<*>, val kind: Int) : Function1<Throwable?, Unit> {

    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> workResult.cancel(false)
            else -> workResult.cancel(false)
        }
    }
}
