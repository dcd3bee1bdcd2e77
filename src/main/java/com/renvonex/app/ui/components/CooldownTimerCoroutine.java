/*
 * Runs a one-shot coroutine body that either starts a cooldown or, when the flag is off, hands its
 * message and three of the states to DealsUi.trackScreenLoaded with false. create copies the
 * captured flag, states and message into a fresh instance bound to a new continuation, and invoke
 * builds that copy and runs invokeSuspend at once. The body has no suspension point, so one call
 * finishes all its state writes before returning Unit.
 */
package com.renvonex.app.ui.components;

import android.os.SystemClock;

import app.deals.DealsUi;

import com.renvonex.app.data.InlineHelpers;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CooldownTimerCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final MutableState startTime;
    public final MutableState visible;
    public final MutableIntState cooldownState;
    public final MutableIntState permissionState;
    public final String message;

    public CooldownTimerCoroutine(boolean bl, MutableState mutableState, MutableState visibleState,
                           MutableIntState mutableIntState, MutableIntState mutableIntState2,
                           String message, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.enabled = bl;
        this.startTime = mutableState;
        this.visible = visibleState;
        this.cooldownState = mutableIntState;
        this.permissionState = mutableIntState2;
        this.message = message;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        CooldownTimerCoroutine copy = new CooldownTimerCoroutine(this.enabled, this.startTime, this.visible, this.cooldownState, this.permissionState, this.message, continuation);
        return copy;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CooldownTimerCoroutine coroutine = (CooldownTimerCoroutine) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        block4:
        {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the resumed result is a Kotlin failure, before any state is touched.
            ResultKt.throwOnFailure(object);
            if (this.enabled) {
                // A non-null start time means a cooldown is already running, so a second run with
                // enabled true changes nothing.
                if (((Long) this.startTime.getValue() != null)) break block4;
                // elapsedRealtime counts from boot and ignores wall-clock changes; for example, a
                // value of 120000 is stored as the start, then visible becomes false and
                // cooldownState resets to 0.
                long l = SystemClock.elapsedRealtime();
                this.startTime.setValue(Long.valueOf(l));
                this.visible.setValue(Boolean.FALSE);
                ((SnapshotMutableIntStateImpl) this.cooldownState).setIntValue(0);
                // Both int-state casts require SnapshotMutableIntStateImpl instances; any other
                // MutableIntState implementation fails here with ClassCastException.
                InlineHelpers.advanceCounter((SnapshotMutableIntStateImpl) this.permissionState, 1);
                break block4;
            }
            DealsUi.trackScreenLoaded(this.message, this.startTime, this.visible, this.cooldownState, false);
        }
        return Unit.INSTANCE;
    }
}
