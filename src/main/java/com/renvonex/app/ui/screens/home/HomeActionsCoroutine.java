/*
 * A coroutine body that reads the current value of one Compose state and, if it yields an ID,
 * hands a profile task built from that ID and a second state to le.d0_2.A along with the captured
 * scope. Mode 0 reads a Service and builds a ProfileLoader from its provider ID; any other mode
 * reads a Solicitud and builds a FetchProfileTask from its client ID. create copies the captured
 * scope and states into a fresh instance, invoke runs that instance's invokeSuspend directly, and
 * the body returns Unit in both modes rather than the suspended marker.
 */
package com.renvonex.app.ui.screens.home;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.renvonex.app.data.model.Service;
import com.renvonex.app.data.model.Solicitud;
import com.renvonex.app.ui.screens.solicitudes.FetchProfileTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Starts loading the profile of the current service's provider (mode 0) or the current solicitud's client.
 */
public final class HomeActionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;

    public final CoroutineScope scope;
    /**
     * Holds a Service in mode 0 and a Solicitud otherwise; a value of the other type makes the
     * cast in invokeSuspend throw ClassCastException.
     */
    public final MutableState serviceFlow;
    /**
     * Never written here; it is only passed on to the profile task.
     */
    public final MutableState targetFlow;

    public HomeActionsCoroutine(CoroutineScope scope, MutableState serviceFlow, MutableState targetFlow, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.scope = scope;
        this.serviceFlow = serviceFlow;
        this.targetFlow = targetFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both branches copy the same captured fields; any mode other than 0 becomes 1, which
        // selects the same branch, so a new instance reads the same states.
        switch (this.mode) {
            case 0:
                return new HomeActionsCoroutine(this.scope, this.serviceFlow, this.targetFlow, continuation, 0);
            default:
                return new HomeActionsCoroutine(this.scope, this.serviceFlow, this.targetFlow, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Runs a fresh copy rather than this instance; the copy's result is ignored and
                // Unit is returned.
                HomeActionsCoroutine homeActionsCoroutine = (HomeActionsCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                homeActionsCoroutine.invokeSuspend(unit);
                return unit;
            default:
                HomeActionsCoroutine homeActionsCoroutine2 = (HomeActionsCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                homeActionsCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String providerId;
        String clientId;
        int i = this.mode;
        MutableState mutableState = this.targetFlow;
        CoroutineScope coroutineScope = this.scope;
        State state2 = this.serviceFlow;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(obj);
                Service service = (Service) state2.getValue();
                // Does nothing when no service is set or it has no provider ID; the state is read
                // once, so a later change needs a new start.
                if (service != null && (providerId = service.getProviderId()) != null) {
                    le.d0_2.A(coroutineScope, null, null, new ProfileLoader(mutableState, providerId, null), 3);
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(obj);
                Solicitud solicitud = (Solicitud) state2.getValue();
                // Same guard for a missing solicitud or client ID.
                if (solicitud != null && (clientId = solicitud.getClientId()) != null) {
                    le.d0_2.A(coroutineScope, null, null, new FetchProfileTask(mutableState, clientId, null), 3);
                }
                return unit;
        }
    }
}
