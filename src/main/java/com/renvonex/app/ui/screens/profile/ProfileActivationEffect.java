/*
 * Suspend block that runs a callback when the payment stage it captured is ACTIVO, and does
 * nothing for any other stage. create copies the captured stage and callback into a new instance
 * bound to the given continuation. invoke builds such an instance and runs invokeSuspend on it
 * directly. The body has no suspension point, so it finishes in a single pass and always returns
 * Unit.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.PedirPagosConTarjeta;

import kotlin.jvm.functions.Function0;

public final class ProfileActivationEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PedirPagosConTarjeta.Etapa $etapa;
    public final Function0 $onActive;

    public ProfileActivationEffect(PedirPagosConTarjeta.Etapa etapa, Function0 function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$etapa = etapa;
        this.$onActive = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ProfileActivationEffect(this.$etapa, this.$onActive, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call goes through create, so every run works on its own copy of the captured stage
        // and callback.
        return ((ProfileActivationEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(obj);
        // A null stage is not ACTIVO, so the callback is skipped in that case too.
        if (this.$etapa == PedirPagosConTarjeta.Etapa.ACTIVO) {
            this.$onActive.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
