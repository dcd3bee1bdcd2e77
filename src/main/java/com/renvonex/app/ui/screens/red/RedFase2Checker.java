/*
 * Coroutine body that leaves the screen only when remote config reports it has loaded and the
 * redFase2 flag is off. create copies the two references into a fresh instance, and invoke runs it
 * with Unit. The body never suspends and returns Unit.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.RemoteConfig;

/**
 * One-shot coroutine body that reads remoteState once per run and may call navigation.popBackStack().
 */
public final class RedFase2Checker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.navigation.NavController navigation;
    public final androidx.compose.runtime.MutableState remoteState;

    public RedFase2Checker(androidx.navigation.NavController navigation, androidx.compose.runtime.MutableState remoteState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.navigation = navigation;
        this.remoteState = remoteState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The new instance shares the same NavController and MutableState as this one.
        return new RedFase2Checker(this.navigation, this.remoteState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation. Other types
        // fail the casts.
        return ((RedFase2Checker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // io.sentry.util.b_2.M is called with the incoming result before the check.
        io.sentry.util.b_2.M(obj);
        // While getLoaded is false nothing happens, even if the flag is off, so a launch before
        // loading finishes keeps the screen. With loaded true and redFase2 true the screen also
        // stays. A value that is not a RemoteConfig.State throws ClassCastException.
        androidx.compose.runtime.State state = this.remoteState;
        // Leave the screen once the remote config has loaded without the phase-2 flag
        if (((RemoteConfig.State) state.getValue()).getLoaded() && !((RemoteConfig.State) state.getValue()).getRedFase2()) {
            this.navigation.popBackStack();
        }
        return kotlin.Unit.INSTANCE;
    }
}
