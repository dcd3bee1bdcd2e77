/*
 * Hands a future's outcome to a suspended coroutine continuation when it runs. The kind comes only
 * from which constructor was used, and the two constructors differ just in parameter order.
 * Success resumes the continuation with the value, cancellation cancels it, and a failure resumes
 * it with the failure's cause.
 */
package app.work

import java.util.concurrent.ExecutionException
import java.util.concurrent.CancellationException
import futures.WorkResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import util.FutureUtils

// Kind 0 resumes with the future's result; kind 1 observes a future that already finished.
class FutureCallbackRunner : Runnable {

    val kind: Int
    val future: WorkResult<*>
    val continuation: CancellableContinuation<Any?>

    constructor(continuation: CancellableContinuation<Any?>, future: WorkResult<*>) {
        kind = 0
        this.continuation = continuation
        this.future = future
    }

    constructor(futureToObserve: WorkResult<*>, continuation: CancellableContinuation<Any?>) {
        kind = 1
        future = futureToObserve
        this.continuation = continuation
    }

    override fun run() {
        when (kind) {
            0 -> {
                try {
                    // get() blocks if the future has not finished yet.
                    continuation.resume(future.get())
                } catch (th: Throwable) {
                    // A wrapped failure is unwrapped: an ExecutionException holding an IOException
                    // resumes with the IOException, and a throwable with no cause is used as it
                    // is.
                    val cause = th.cause ?: th
                    if (th is CancellationException) {
                        continuation.cancel(cause)
                    } else {
                        continuation.resumeWithException(cause)
                    }
                }
            }
            else -> {
                // Kind 1 checks for cancellation before reading, and cancels the continuation with
                // no cause.
                if (future.isCancelled) {
                    continuation.cancel(null)
                } else {
                    try {
                        continuation.resume(FutureUtils.getUninterruptibly(future))
                    } catch (e: ExecutionException) {
                        // The continuation gets the failure wrapped inside the ExecutionException,
                        // not the wrapper itself.
                        continuation.resumeWithException(e.cause!!)
                    }
                }
            }
        }
    }
}
