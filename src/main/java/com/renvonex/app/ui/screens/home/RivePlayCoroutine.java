/*
 * Coroutine body that pushes the current playback settings to the Rive view held in a Compose
 * state. When the state holds a RiveAnimationView, HomeRiveBinder.applyState receives the
 * passenger number, the playing and stopped flags, and the view. When the state holds null,
 * nothing is applied. The body has no suspension point and ends with Unit.
 */
package com.renvonex.app.ui.screens.home;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.renvonex.app.data.CarritoDelMercado;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RivePlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final HomeRiveBinder binder;
    public final CarritoDelMercado.Pasajero passenger;
    public final boolean playing;
    public final boolean stopped;

    public RivePlayCoroutine(MutableState mutableState, HomeRiveBinder homeRiveBinder, CarritoDelMercado.Pasajero pasajero, boolean z10, boolean z11, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
        this.binder = homeRiveBinder;
        this.passenger = pasajero;
        this.playing = z10;
        this.stopped = z11;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh copy carrying the same captured values and the new continuation;
        // the obj argument is not used.
        return new RivePlayCoroutine(this.state, this.binder, this.passenger, this.playing, this.stopped, continuation);
    }

    @Override
    public final Object invoke(Object p02, Object p12) {
        // The passed scope only reaches create, which ignores it, so the body always runs on a new
        // instance rather than on this one.
        return ((RivePlayCoroutine) create((CoroutineScope) p02, (Continuation) p12)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(obj);
        // The view is read when the body runs, not when the coroutine is built, so a view stored
        // in between is the one that gets updated.
        RiveAnimationView rive = (RiveAnimationView) this.state.getValue();
        if (rive != null) {
            int pasajero = this.passenger.getPasajero();
            this.binder.applyState(pasajero, this.playing, this.stopped, rive);
        }
        return Unit.INSTANCE;
    }
}
