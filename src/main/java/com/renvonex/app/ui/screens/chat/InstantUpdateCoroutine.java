/*
 * Runs one of two short coroutine bodies over a shared Compose MutableState: kind 0 writes the
 * current Instant into the state, and any other kind checks the DespuesDeDidit abrirEnRequisitos
 * flag and, when it is set, clears it and opens the Requisitos profile sub-screen through that
 * state. create copies the state into a fresh instance, and invoke builds one that way and runs
 * invokeSuspend at once. Neither body has a suspension point of its own, so each run returns Unit
 * right after its work.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.DespuesDeDidit;
import com.renvonex.app.ui.screens.profile.ProfileCardComposables;
import com.renvonex.app.ui.screens.profile.ProfileGuideSection;

import java.time.Instant;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Two coroutine bodies share this class; kind picks the one to run.
public final class InstantUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body: 0 is the Instant update and every other value is the Requisitos check.
     */
    public final int kind;
    /**
     * For kind 0 it is given an Instant; for the other kind it is handed to
     * ProfileCardComposables.abrirSubPantalla.
     */
    public final androidx.compose.runtime.MutableState state;

    public InstantUpdateCoroutine(androidx.compose.runtime.MutableState state, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any nonzero kind is copied as 1, which reaches the same default body, so behaviour is
        // unchanged.
        switch (kind) {
            case 0:
                return new InstantUpdateCoroutine(state, continuation, 0);
            default:
                return new InstantUpdateCoroutine(state, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        switch (kind) {
            case 0:
                {
                    // invoke does not run this object's own body; each call runs a freshly created
                    // copy with the same state and kind.
                    InstantUpdateCoroutine task = (InstantUpdateCoroutine) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    InstantUpdateCoroutine task = (InstantUpdateCoroutine) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableState state = this.state;
        switch (kind) {
            case 0:
                {
                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    io.sentry.util.b_2.M(result);
                    Instant instant = Instant.now();
                    float baseSize = ChatTimelineKt.baseSize;
                    state.setValue(instant);
                    return unit;
                }
            default:
                {
                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    io.sentry.util.b_2.M(result);
                    DespuesDeDidit didit = DespuesDeDidit.INSTANCE;
                    // The flow's value is cast to Boolean and unboxed, so it must hold a non-null
                    // Boolean; a null would throw NullPointerException here.
                    if ((Boolean) didit.getAbrirEnRequisitos().getValue()) {
                        kotlinx.coroutines.flow.MutableStateFlow abrirEnRequisitos = didit.getAbrirEnRequisitos();
                        Boolean b = Boolean.FALSE;
                        kotlinx.coroutines.flow.MutableStateFlow flow = abrirEnRequisitos;
                        // The flag is set back to FALSE before Requisitos is opened, and both happen
                        // only when the value read above was true.
                        flow.setValue(b);
                        ProfileCardComposables.abrirSubPantalla(state, ProfileGuideSection.Requisitos);
                    }
                    return unit;
                }
        }
    }
}
