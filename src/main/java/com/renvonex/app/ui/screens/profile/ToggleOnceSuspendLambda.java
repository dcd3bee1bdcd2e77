/*
 * Suspend block that invokes action at most once per true value of pendingState: when the holder
 * is true it is set to false and then action runs, and when it is false nothing happens. Both
 * kinds run the same body, and create copies kind into each new instance so a copy behaves like
 * its source. invoke creates a fresh instance with create and calls invokeSuspend directly. The
 * body has no suspension point, so the work finishes before invoke returns.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.jvm.functions.Function0;

public final class ToggleOnceSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Function0 action;
    public final androidx.compose.runtime.MutableState pendingState;

    public ToggleOnceSuspendLambda(Function0 action, androidx.compose.runtime.MutableState pendingState, kotlin.coroutines.Continuation completion, int kind) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, completion);
        this.kind = kind;
        this.action = action;
        this.pendingState = pendingState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.kind) {
            case 0:
                return new ToggleOnceSuspendLambda(this.action, this.pendingState, completion, 0);
            default:
                return new ToggleOnceSuspendLambda(this.action, this.pendingState, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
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
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Function0 function0 = this.action;
        androidx.compose.runtime.MutableState mutableState = this.pendingState;
        switch (this.kind) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(obj);
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    // Clearing the flag before invoking action means any later run, including one
                    // started from inside action, sees false and skips; if action throws, the flag
                    // is still false.
                    mutableState.setValue(Boolean.FALSE);
                    function0.invoke();
                    break;
                }
                break;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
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
