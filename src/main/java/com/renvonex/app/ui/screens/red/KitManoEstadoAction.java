/*
 * Coroutine body that checks the hand's state once and pops the navigation back stack when that
 * state is Cerrada. create builds a fresh instance bound to the same NavController and state with
 * the new continuation. invoke runs that new instance, so each run starts from a new object.
 */
package com.renvonex.app.ui.screens.red;

import androidx.compose.runtime.MutableState;

import com.renvonex.app.data.ModeloDeLaMano;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class KitManoEstadoAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.navigation.NavController navController;
    public final MutableState estado;

    public KitManoEstadoAction(androidx.navigation.NavController navController, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
        this.estado = mutableState;
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        return new KitManoEstadoAction(this.navController, this.estado, continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // The first argument is cast to CoroutineScope but not stored, and invokeSuspend receives
        // Unit as its input.
        return ((KitManoEstadoAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // The suspended marker is fetched but never returned, so the body ends in one step; the
        // state is read once per run, and a later switch to Cerrada has no effect unless the
        // coroutine is started again.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(obj);
        // Leave the screen once the hand has been closed
        if (((ModeloDeLaMano.Estado) this.estado.getValue()) instanceof ModeloDeLaMano.Estado.Cerrada) {
            this.navController.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
