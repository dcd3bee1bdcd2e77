/*
 * Races a delayed press emission against a session check. It first launches `TimedActionLambda`
 * variant 0 as a child job, which may emit a `MapItem` after a delay and record it in
 * `controller.pendingItem`, and then awaits `session.awaitSuccess`. If the job has already
 * finished, the recorded item is resolved as active or dropped depending on the outcome. If it is
 * still running, it is cancelled and joined, and on success a fresh `MapItem(f)` is emitted
 * followed by its `MapItemActive`. Each normal return clears `controller.pendingItem`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch

import app.renvonex.nav.SessionOwner
import coroutines.CoroutineBuilders
import coroutines.CoroutineScope
import coroutines.Deferred
import interaction.MapItem
import interaction.MapItemActive
import interaction.MapItemDropped
import interaction.MapItemEmitter
import interaction.MapItemEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SessionRefreshLambda(
    val session: SessionOwner,
    val f: Long,
    val action: MapItemEmitter,
    val controller: ConnectionController,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Keeps the session outcome across the suspension while the cancelled job is joined.
     */
    var succeeded: Boolean = false
    /**
     * Resume point: 1 after `awaitSuccess`, 2 after the join, 3 after the first emit, 4 after the
     * active emit, 5 after resolving the pending item.
     */
    var label: Int = 0
    /**
     * Holds the coroutine scope at first, then the launched job, and later the active event, so
     * each survives its suspension.
     */
    var scope: Any? = null

    /**
     * Copies the captured values into a new instance and stores the receiving coroutine scope,
     * which label 0 launches the child job in.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val m = action
        val n = controller
        return SessionRefreshLambda(session, f, m, n, completion as Continuation<Any?>).also { it.scope = value }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as SessionRefreshLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val n = controller
        val m = action
        val s = COROUTINE_SUSPENDED
        val startActiveInit: MapItemActive
        when (label) {
            0, 1, 2 -> {
                val success: Boolean
                if (label == 2) {
                    success = succeeded
                    result.getOrThrow()
                } else {
                    val refreshDeferred: Deferred<Any?>
                    val send: Any?
                    if (label == 0) {
                        result.getOrThrow()
                        // The press job is launched before the session wait, so the press can
                        // appear while the session check is still pending.
                        refreshDeferred = CoroutineBuilders.launch(
                            scope as CoroutineScope,
                            null,
                            null,
                            TimedActionLambda(n, f, m, null, 0),
                            3,
                        )
                        scope = refreshDeferred
                        label = 1
                        send = session.awaitSuccess(this)
                        if (send === s) return s
                    } else {
                        refreshDeferred = scope as Deferred<Any?>
                        send = result.getOrThrow()
                    }
                    // `awaitSuccess` must yield a `Boolean`; true means the session call
                    // succeeded.
                    val sent = send as Boolean
                    // the delayed press already went out: finish it directly
                    if (!refreshDeferred.isActive()) {
                        val pending = n.pendingItem
                        if (pending != null) {
                            // The pending press becomes active on success and dropped on failure.
                            // Label 5 makes the resume only clear `pendingItem`.
                            val event: MapItemEvent = if (sent) MapItemActive(pending) else MapItemDropped(pending)
                            scope = null
                            label = 5
                            if (m.emit(event, this) === s) return s
                        }
                        n.pendingItem = null
                        return Unit
                    }
                    // The job is still running: cancel it and wait for it, so it emits no press
                    // of its own before the outcome is sent.
                    refreshDeferred.cancel(null)
                    scope = null
                    succeeded = sent
                    label = 2
                    // Locals do not survive a suspension, so the outcome is kept in `succeeded`
                    // and read back at label 2.
                    if (CoroutineBuilders.awaitJob(refreshDeferred, this) === s) return s
                    success = sent
                }
                // On failure after cancelling, nothing is emitted, because the job was stopped
                // before it could press.
                if (!success) {
                    n.pendingItem = null
                    return Unit
                }
                // A new item for `f` is emitted first, then its active event from `scope` at label
                // 3, so observers see press then active.
                val settledValue = MapItem(f)
                startActiveInit = MapItemActive(settledValue)
                scope = startActiveInit
                label = 3
                val sendInit = m.emit(settledValue, this)
                if (sendInit === s) return s
            }
            3 -> {
                startActiveInit = scope as MapItemActive
                result.getOrThrow()
            }
            // Both the active emit and the pending resolution end here the same way.
            4, 5 -> {
                result.getOrThrow()
                n.pendingItem = null
                return Unit
            }
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine",
            )
        }
        scope = null
        label = 4
        val sendClear = m.emit(startActiveInit, this)
        if (sendClear === s) return s
        n.pendingItem = null
        return Unit
    }
}
