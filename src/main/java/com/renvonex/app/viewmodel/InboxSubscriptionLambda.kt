/*
 * Opens a realtime channel under a unique name built from the inbox key, builds a Postgres change
 * flow on the public schema and subscribes to the channel. Once subscribed, it stores the channel
 * on the view model and launches a separate coroutine in the captured scope that takes over the
 * flow. It runs as a resumable state machine: label 0 sets up and starts the subscription, and
 * label 1 resumes after the subscription suspended. An exception in setup, in subscribing or in
 * launching ends the coroutine with Unit and raises no error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.renvonex.app.viewmodel

import com.renvonex.app.data.RealtimeHelpers
import com.renvonex.app.data.supabase
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.PostgresChangeFilter
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class InboxSubscriptionLambda(
    val viewModel: ChatListViewModel,
    completion: Continuation<Any?>?,
    val inboxKey: String
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Holds 0 before the first run and 1 while waiting for subscribe; any other value throws.
     */
    var label: Int = 0
    /**
     * Set by create from the coroutine's receiver and still needed after a resume to launch the
     * collector.
     */
    var scope: CoroutineScope? = null
    /**
     * Saved before subscribe suspends, so a resume at label 1 reads the channel and flow back
     * through the locals at the top.
     */
    var channel: RealtimeChannel? = null
    var changeFlow: Flow<PostgresAction>? = null

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val key = this.inboxKey
        // Each start works on a fresh instance carrying the view model and key, so runs never
        // share a label.
        val lambda = InboxSubscriptionLambda(viewModel, completion as Continuation<Any?>?, key)
        lambda.scope = value as CoroutineScope?
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as InboxSubscriptionLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scopeRef = scope
        var flow = changeFlow
        var ch = channel
        when (label) {
            0 -> {
                result.throwOnFailure()
                try {
                    val realtime: Realtime = supabase.realtime
                    val s = RealtimeHelpers.uniqueChannelName("inbox-" + inboxKey)
                    ch = realtime.channel(s) // the inlined Realtime.channel: RealtimeChannelBuilder("realtime:" + s).build()
                    flow = ch.postgresChangeFlow<PostgresAction>("public", ViewModelLambdaDispatcher(1) as PostgresChangeFilter.() -> Unit) // kind 1: table "messages"
                    channel = ch
                    changeFlow = flow
                    // Set before the call so a suspended subscribe resumes into branch 1.
                    label = 1
                    if (suspend { ch.subscribe() }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                } catch (e: Exception) {
                    // fail-silent
                    return Unit
                }
            }
            // A failed subscribe returns here, so the collector is never launched and
            // viewModel.channel is left as it was.
            1 -> {
                try {
                    result.throwOnFailure()
                } catch (e: Exception) {
                    // fail-silent
                    return Unit
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Reached from label 0 when subscribe finished without suspending, or from label 1 after a
        // successful resume.
        try {
            viewModel.channel = ch
            // Collects the channel's changes in a coroutine of its own
            scopeRef!!.launch(
                block = ViewModelTaskContinuation(flow!!, viewModel, inboxKey, null, 2) as suspend CoroutineScope.() -> Unit
            )
        } catch (e: Exception) {
            // fail-silent
        }
        return Unit
    }
}
