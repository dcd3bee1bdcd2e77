/*
 * Coroutine body that leaves the current screen when the broadcast state in difusionState is
 * Difundir.Pantalla.NoDisponible. create builds a fresh instance that shares the same navigation
 * and state references. invoke runs that instance straight away with Unit.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.Difundir;

/**
 * One-shot coroutine body that calls navigation.popBackStack() only when the difusion state is NoDisponible.
 */
public final class DifusionNoDisponibleCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.navigation.NavController navigation;
    public final androidx.compose.runtime.MutableState difusionState;

    public DifusionNoDisponibleCheck(androidx.navigation.NavController navigation, androidx.compose.runtime.MutableState difusionState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.navigation = navigation;
        this.difusionState = difusionState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance per start gives each launch its own continuation. The NavController and
        // MutableState references are handed over, not copied.
        return new DifusionNoDisponibleCheck(this.navigation, this.difusionState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation. Other types
        // fail the casts with ClassCastException.
        return ((DifusionNoDisponibleCheck) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // io.sentry.util.b_2.M is called with the incoming result before the check. Nothing after
        // it suspends, so the body returns Unit at once.
        io.sentry.util.b_2.M(obj);
        // The state is read only at launch, so a later switch to NoDisponible pops nothing unless
        // the coroutine runs again. A non-null value of another type fails the cast.
        if ((Difundir.Pantalla) this.difusionState.getValue() instanceof Difundir.Pantalla.NoDisponible) {
            this.navigation.popBackStack();
        }
        return kotlin.Unit.INSTANCE;
    }
}
