/*
 * Coroutine body that starts a ChatStateLoader for one service on a captured scope, with details
 * set by kind. Kind 0 first reports the service view to Analytics and builds the loader with 3.
 * Kind 1 skips Analytics and builds it with 7. Both kinds give the loader the service id and the
 * two captured states, then hand it to le.d0_2.A with the captured scope. The body has no
 * suspension point.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.data.Analytics;
import com.renvonex.app.ui.screens.chat.ChatStateLoader;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ServiceViewedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final String serviceId;
    public final CoroutineScope scope;
    public final MutableState sourceState;
    public final MutableState targetState;

    /**
     * Argument order picks the kind. A String first gives kind 0, and a CoroutineScope first, as
     * in the last constructor, gives kind 1.
     */
    public ServiceViewedCoroutine(String str, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.serviceId = str;
        this.scope = coroutineScope;
        this.sourceState = mutableState;
        this.targetState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch calls the constructor with the matching argument order, so a copy keeps the
        // kind of its template; the obj argument is ignored.
        switch (this.kind) {
            case 0:
                return new ServiceViewedCoroutine(this.serviceId, this.scope, this.sourceState, this.targetState, continuation);
            default:
                return new ServiceViewedCoroutine(this.scope, this.serviceId, this.sourceState, this.targetState, continuation);
        }
    }

    @Override
    public final Object invoke(Object p02, Object p12) {
        int i10 = this.kind;
        // The scope given here only reaches create, which drops it. The loader is always handed
        // the scope captured at construction.
        CoroutineScope coroutineScope = (CoroutineScope) p02;
        Continuation continuation = (Continuation) p12;
        switch (i10) {
            case 0:
                return ((ServiceViewedCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ServiceViewedCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i10 = this.kind;
        CoroutineScope coroutineScope = this.scope;
        switch (i10) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(obj);
                // Analytics is reported before the loader is handed on, so the view is already
                // reported even if the next call throws.
                Analytics.INSTANCE.serviceViewed(this.serviceId);
                // Apart from the kind-specific first ChatStateLoader argument, both branches pass
                // the same fixed nulls and the trailing 3 to le.d0_2.A.
                le.d0_2.A(coroutineScope, null, null, new ChatStateLoader(3, null, this.serviceId, this.sourceState, this.targetState), 3);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(obj);
                le.d0_2.A(coroutineScope, null, null, new ChatStateLoader(7, null, this.serviceId, this.sourceState, this.targetState), 3);
                return Unit.INSTANCE;
            }
        }
    }

    public ServiceViewedCoroutine(CoroutineScope coroutineScope, String str, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        // This constructor always fixes kind 1 instead of taking it as an argument.
        this.kind = 1;
        this.scope = coroutineScope;
        this.serviceId = str;
        this.sourceState = mutableState;
        this.targetState = mutableState2;
    }
}
