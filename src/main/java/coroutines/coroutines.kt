// Readable short names that the restored code imports from a package "coroutines" for kotlinx.coroutines / kotlin.coroutines.
@file:Suppress("unused")

package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch as coroutinesLaunch

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope // coroutines CoroutineScope
typealias Continuation<T> = kotlin.coroutines.Continuation<T> // kotlin Continuation
typealias Deferred<T> = kotlinx.coroutines.Deferred<T> // coroutines Deferred
typealias CancellableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T> // coroutines CancellableContinuation
typealias Dispatchers = kotlinx.coroutines.Dispatchers // coroutines Dispatchers

/** coroutines CoroutineScope(context) */
@Suppress("FunctionName")
fun CoroutineScope(context: CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

/** coroutines CoroutineScope.launch(context, start, block) */
fun kotlinx.coroutines.CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit,
): kotlinx.coroutines.Job = coroutinesLaunch(context, start, block)

/** coroutines delay(timeMillis) */
suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

/** coroutines BuildersKt, readable name used by the restored code */
object CoroutineBuilders {
    /** coroutines BuildersKt.launch$default (bit 0 of mask: default context, bit 1: default start) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): kotlinx.coroutines.Job =
        scope.coroutinesLaunch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit,
        )
}
