package com.renvonex.app.ui.screens.profile;

import kotlin.jvm.functions.Function0;

/**
 * Runs action at most once for each time pendingState becomes true. Both kinds behave the same.
 */
public final class ToggleOnceSuspendLambda extends gb.j_2 implements pb.m_2 {
    public final int kind;
    public final Function0 action;
    public final k1.c1 pendingState;

    public ToggleOnceSuspendLambda(Function0 action, k1.c1 pendingState, eb.d_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.action = action;
        this.pendingState = pendingState;
    }

    @Override
    public final eb.d_2 create(Object value, eb.d_2 completion) {
        switch (this.kind) {
            case 0:
                return new ToggleOnceSuspendLambda(this.action, this.pendingState, completion, 0);
            default:
                return new ToggleOnceSuspendLambda(this.action, this.pendingState, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        le.z_2 scope = (le.z_2) obj;
        eb.d_2 completion = (eb.d_2) obj2;
        za.d0_2 unit = za.d0_2.a;
        switch (this.kind) {
            case 0:
                ((ToggleOnceSuspendLambda) create(scope, completion)).invokeSuspend(unit);
                return unit;
            default:
                ((ToggleOnceSuspendLambda) create(scope, completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        za.d0_2 unit = za.d0_2.a;
        Function0 function0 = this.action;
        k1.c1 mutableState = this.pendingState;
        switch (this.kind) {
            case 0:
                fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(obj);
                // pendingState must hold a non-null Boolean, or this line throws.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    // The flag is cleared before action runs, so action cannot fire twice for the
                    // same true value, even if it throws or runs this again.
                    mutableState.setValue(Boolean.FALSE);
                    function0.invoke();
                    break;
                }
                break;
            default:
                fb.a_2 coroutineSingletons2 = fb.a_2.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(obj);
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    function0.invoke();
                    break;
                }
                break;
        }
        return unit;
    }
}
