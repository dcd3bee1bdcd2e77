/*
 * Coroutine body that pops the navigation back stack once the observed list state has reached
 * Cerrada. Each run goes through invoke, which uses create to build a fresh copy with the same
 * NavController and state holder, then runs invokeSuspend once. Nothing in the body suspends, so
 * it finishes in a single step and returns Unit.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.ModeloDeLaLista;

public final class CierreListaObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.navigation.NavController navController;
    public final androidx.compose.runtime.MutableState estadoState;

    public CierreListaObserver(androidx.navigation.NavController t_2Var, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.navController = t_2Var;
        this.estadoState = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CierreListaObserver(this.navController, this.estadoState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CierreListaObserver) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(obj);
        // Leaves the screen once the list is closed
        if (((ModeloDeLaLista.Estado) this.estadoState.getValue()) instanceof ModeloDeLaLista.Estado.Cerrada) {
            // The state is read only when the body runs, so any value other than Cerrada at that
            // moment leaves navigation untouched.
            this.navController.popBackStack();
        }
        return kotlin.Unit.INSTANCE;
    }
}
