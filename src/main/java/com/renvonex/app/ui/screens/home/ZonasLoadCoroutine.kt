/*
 * Runs a resumable task that takes a zone id string and calls cargar on
 * ModeloDeEstadoDeLasZonas.compartido. invoke builds a fresh instance through create, which stores
 * the id in zona, and then starts invokeSuspend. label tracks progress: 0 means the call has not
 * started and 1 means it is resuming after cargar suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.renvonex.app.ui.screens.home

import com.renvonex.app.data.ModeloDeEstadoDeLasZonas
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation

// Loads the shared zone state for the given zone id.
class ZonasLoadCoroutine : gb.j_2, Function2<Any?, Any?, Any?> {
    /**
     * Any value other than 0 or 1 makes invokeSuspend throw IllegalStateException.
     */
    var label: Int = 0
    var zona: Any? = null

    constructor() : super(2, null)

    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call gets its own instance carrying the completion, so one instance's label and
        // zona never leak into another run.
        val next = ZonasLoadCoroutine(2, completion as Continuation<Any?>)
        next.zona = value
        return next as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is cast to String, so a zone id of any other type throws here, before cargar is
        // reached.
        return (create(p1 as String, p2 as Continuation<Any?>) as ZonasLoadCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p1: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            io.sentry.util.b_2.M(p1.value)
        } else {
            io.sentry.util.b_2.M(p1.value)
            val zonaId = zona as String
            val compartido = ModeloDeEstadoDeLasZonas.compartido
            // label is set before the call so that a later resumption takes the state-1 branch
            // instead of calling cargar again.
            label = 1
            // A suspended call returns the marker to the caller. A result that returns directly
            // falls through and yields Unit.
            if (compartido.cargar(zonaId, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}

// cargar in continuation-passing form, as the compiled call passes it (SolicitudesViewModel.fetchSolicitud's pattern)
private fun ModeloDeEstadoDeLasZonas.cargar(provincia: String, frame: Continuation<Any?>): Any? =
    suspend { cargar(provincia) }.startCoroutineUninterceptedOrReturn(frame)
