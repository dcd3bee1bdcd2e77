/*
 * Runs one of four one-step coroutine bodies, picked by variant, around a single boolean. Kotlin's
 * coroutine runtime calls invoke, which calls create to get a fresh copy bound to the given
 * continuation and then runs invokeSuspend on that copy, so the copy does the work, not the
 * receiver. Variants 0 and 3 take the boolean from the invoke argument and return it. Variants 1
 * and 2 ignore the argument, use the boolean captured at construction, and return Unit after
 * writing to Avisos or RedLoadingState. No branch of invokeSuspend returns the suspension marker,
 * so each run finishes in one call.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.data.Avisos;
import com.renvonex.app.ui.screens.red.RedLoadingState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AvisosMarkerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 and 3: return the received boolean, 1: mark Avisos, 2: publish to RedLoadingState
    public final int variant;
    /**
     * The boolean the body works on. For variants 0 and 3, create sets it from the invoke
     * argument; for variants 1 and 2, the second constructor sets it and create copies it forward.
     */
    public boolean value;

    /**
     * Leaves value false. create uses this constructor only for variants 0 and 3 and assigns value
     * straight afterwards.
     */
    public AvisosMarkerCoroutine(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    AvisosMarkerCoroutine coroutine = new AvisosMarkerCoroutine(2, 0, continuation);
                    coroutine.value = (Boolean) input;
                    return coroutine;
                }
            case 1:
                return new AvisosMarkerCoroutine(value, continuation, 1);
            case 2:
                return new AvisosMarkerCoroutine(value, continuation, 2);
            // Any variant other than 0, 1 or 2 produces a variant-3 instance, which behaves like
            // variant 0.
            default:
                {
                    AvisosMarkerCoroutine coroutine = new AvisosMarkerCoroutine(2, 3, continuation);
                    coroutine.value = (Boolean) input;
                    return coroutine;
                }
        }
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        switch (variant) {
            case 0:
                {
                    Boolean flag = (Boolean) input;
                    // Unboxing here makes a null input fail with NullPointerException before
                    // create runs.
                    flag.booleanValue();
                    return ((AvisosMarkerCoroutine) create(flag, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    // The input must be a CoroutineScope or null, or the cast throws; create does
                    // not read it for this variant.
                    AvisosMarkerCoroutine coroutine = (AvisosMarkerCoroutine) create((kotlinx.coroutines.CoroutineScope) input, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    AvisosMarkerCoroutine coroutine = (AvisosMarkerCoroutine) create((kotlinx.coroutines.CoroutineScope) input, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    Boolean flag = (Boolean) input;
                    flag.booleanValue();
                    return ((AvisosMarkerCoroutine) create(flag, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    io.sentry.util.b_2.M(result);
                    return value;
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    io.sentry.util.b_2.M(result);
                    // Only the value fixed at construction reaches Avisos, because create does not
                    // take the invoke argument for variant 1.
                    Avisos.INSTANCE.marcarEncimaDelMain(value);
                    return unit;
                }
            case 2:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    io.sentry.util.b_2.M(result);
                    // Writes into a shared StateFlow, so every collector of
                    // RedLoadingState.loading sees the new boolean. MutableStateFlow does not
                    // notify collectors when the same value is set again.
                    kotlinx.coroutines.flow.MutableStateFlow state = RedLoadingState.loading;
                    Boolean flag = value;
                    // Throws if RedLoadingState.loading is null, before the stored value is passed
                    // to setValue.
                    state.getClass();
                    state.setValue(flag);
                    return unit;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    io.sentry.util.b_2.M(result);
                    return value;
                }
        }
    }

    public AvisosMarkerCoroutine(boolean value, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.value = value;
    }
}
