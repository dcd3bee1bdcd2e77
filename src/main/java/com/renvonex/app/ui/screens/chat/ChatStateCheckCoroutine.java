/*
 * A suspend lambda that, once run in a coroutine, reads watchedState a single time and may write
 * targetState, with the check chosen by variant. create copies the lambda with the same two
 * states, and invoke runs that copy's invokeSuspend straight away. invokeSuspend never suspends,
 * so each run finishes in one pass and returns Unit. Variant 0 expects a Boolean in watchedState,
 * variant 1 a ProfileState, and the default a nullable Long.
 */
package com.renvonex.app.ui.screens.chat;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.renvonex.app.viewmodel.ProfileState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Reacts to a watched state by updating the target state; the variant selects the check.
public final class ChatStateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Any int is accepted, but create and invokeSuspend treat every value other than 0 and 1 as
     * variant 2, so a copy made from variant 7 carries 2.
     */
    public final int variant;

    public final MutableState watchedState;

    public final MutableState targetState;

    public ChatStateCheckCoroutine(MutableState watchedState, MutableState targetState, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.watchedState = watchedState;
        this.targetState = targetState;
    }

    /**
     * Each call yields a fresh instance bound to the new continuation; the value argument is not
     * kept.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ChatStateCheckCoroutine(this.watchedState, this.targetState, continuation, 0);
            case 1:
                return new ChatStateCheckCoroutine(this.watchedState, this.targetState, continuation, 1);
            default:
                return new ChatStateCheckCoroutine(this.watchedState, this.targetState, continuation, 2);
        }
    }

    /**
     * Builds the copy from the given scope and completion, then runs its body with Unit as the
     * starting result.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.variant) {
            case 0:
                return ((ChatStateCheckCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ChatStateCheckCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ChatStateCheckCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.variant;
        MutableState mutableState = this.targetState;
        Unit unit = Unit.INSTANCE;
        State state = this.watchedState;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(result);
                float spacing = ChatScreenKt.defaultSpacing;
                // Only a true reading is pushed through updateFlag; false leaves targetState as it
                // was, and a null value would fail when unboxed.
                if (((Boolean) state.getValue()).booleanValue()) {
                    ChatScreenKt.updateFlag(mutableState, true);
                    break;
                }
                break;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(result);
                // Any save error turns targetState off; with no error it keeps its current value.
                if (((ProfileState) state.getValue()).getSaveError() != null) {
                    mutableState.setValue(Boolean.FALSE);
                    break;
                }
                break;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                io.sentry.util.b_2.M(result);
                Long it = (Long) state.getValue();
                // When a Long is present, targetState is set true and the router's shared
                // messageFlow is then set to null; a null Long changes neither.
                if (it != null) {
                    mutableState.setValue(Boolean.TRUE);
                    app.deeplink.DeepLinkRouter.messageFlow.setValue(null);
                    break;
                }
                break;
        }
        return unit;
    }
}
