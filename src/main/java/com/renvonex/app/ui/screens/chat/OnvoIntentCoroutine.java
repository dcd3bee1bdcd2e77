/*
 * Two deal-keyed effects that consult TarjetaOnvo with the stored Context and the deal id from the
 * DealUiState. Both do nothing unless flag is true, and each can end by calling setDragging(true)
 * on the ChatScreenState. Branch 0 acts only the first time, recording the id before the state
 * change. Branch 1 acts when an intent is recorded for the id, marking it pending and forgetting
 * it first. Neither body suspends, so invoke runs it to completion.
 */
package com.renvonex.app.ui.screens.chat;

import android.content.Context;

import com.renvonex.app.data.TarjetaOnvo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OnvoIntentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final DealUiState dealOwner;
    public final int branch;
    public final ChatScreenState stateSink;
    public final boolean flag;

    /**
     * n is the branch and comes last, after the continuation.
     */
    public OnvoIntentCoroutine(boolean bl, Context context, DealUiState dealUiState, ChatScreenState chatScreenState, Continuation continuation, int n) {
        super(2, continuation);
        this.branch = n;
        this.flag = bl;
        this.context = context;
        this.dealOwner = dealUiState;
        this.stateSink = chatScreenState;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.branch) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(object);
                // setDragging(true) runs only when TarjetaOnvo reports no earlier record for this
                // id. The record is written before the state change.
                if (this.flag) {
                    TarjetaOnvo tarjetaOnvo = TarjetaOnvo.INSTANCE;
                    if (!tarjetaOnvo.hojaYaSeAbrio(this.context, this.dealOwner.deal.getId())) {
                        tarjetaOnvo.anotarHojaAbierta(this.context, this.dealOwner.deal.getId());
                        this.stateSink.setDragging(true);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(object);
                if (this.flag) {
                    TarjetaOnvo tarjetaOnvo = TarjetaOnvo.INSTANCE;
                    if (tarjetaOnvo.hayIntencion(this.context, this.dealOwner.deal.getId())) {
                        // The intent is marked pending and then forgotten, both before
                        // setDragging(true). A later run then depends on what hayIntencion reports
                        // for the same id.
                        tarjetaOnvo.anotarPendiente(this.context, this.dealOwner.deal.getId());
                        tarjetaOnvo.olvidarIntencion(this.context, this.dealOwner.deal.getId());
                        this.stateSink.setDragging(true);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // A copy keeps branch 0 as 0, and every other branch is rebuilt as 1, which invokeSuspend
        // handles the same way as default.
        switch (this.branch) {
            case 0: {
                return new OnvoIntentCoroutine(this.flag, this.context, this.dealOwner, this.stateSink, continuation, 0);
            }
            default: {
                return new OnvoIntentCoroutine(this.flag, this.context, this.dealOwner, this.stateSink, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Both paths are the same. Each creates a fresh copy bound to the continuation, runs its
        // body synchronously, and returns Unit.
        switch (this.branch) {
            case 0: {
                OnvoIntentCoroutine onvoIntentCoroutine = (OnvoIntentCoroutine)this.create((CoroutineScope)object, (Continuation)object2);
                object = Unit.INSTANCE;
                onvoIntentCoroutine.invokeSuspend((Object)object);
                return object;
            }
        }
        OnvoIntentCoroutine onvoIntentCoroutine = (OnvoIntentCoroutine)this.create((CoroutineScope)object, (Continuation)object2);
        object = Unit.INSTANCE;
        onvoIntentCoroutine.invokeSuspend((Object)object);
        return object;
    }
}
