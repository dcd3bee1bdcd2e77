/*
 * Wraps one fetch of a solicitud by its id with every column as a suspend function that takes no
 * receiver. On the first run it calls SolicitudesViewModel.fetchSolicitud with itself as
 * continuation and returns either the fetched value or the suspension marker. On a resume at label
 * 1 it rethrows a failure or passes the fetched value through unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.renvonex.app.viewmodel

import io.github.jan.supabase.postgrest.query.Columns
import kotlin.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SolicitudesQueryLambda(
    val solicitudeId: String,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    var label: Int = 0

    public override fun create(completion: Continuation<*>): Continuation<Unit> {
        return SolicitudesQueryLambda(solicitudeId, completion as Continuation<Any?>?) as Continuation<Unit>
    }

    override fun invoke(completion: Continuation<Any?>): Any? {
        return (create(completion) as SolicitudesQueryLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Label 1 means fetchSolicitud suspended and this call is its resumption carrying the
        // result.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            return result.value
        }
        result.throwOnFailure()
        val allColumns = Columns.ALL
        // Set before the fetch so that its resumption takes the label 1 path instead of fetching
        // again.
        label = 1
        val fetched = SolicitudesViewModel.fetchSolicitud(solicitudeId, allColumns, this)
        return if (fetched == suspended) suspended else fetched
    }
}
