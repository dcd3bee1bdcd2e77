package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.PedirPagosConTarjeta;

import kotlin.jvm.functions.Function0;

/**
 * Suspend block that calls $onActive when $etapa is ACTIVO and does nothing for any other stage.
 * It has no suspension point, so it finishes in one run.
 */
public final class ProfileActivationEffect extends gb.j_2 implements pb.m_2 {
    public final PedirPagosConTarjeta.Etapa $etapa;
    public final Function0 $onActive;

    public ProfileActivationEffect(PedirPagosConTarjeta.Etapa etapa, Function0 function0, eb.d_2 continuation) {
        super(2, continuation);
        this.$etapa = etapa;
        this.$onActive = function0;
    }

    @Override
    public final eb.d_2 create(Object obj, eb.d_2 continuation) {
        // Each call gets a fresh instance carrying its own continuation.
        return new ProfileActivationEffect(this.$etapa, this.$onActive, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileActivationEffect) create((le.z_2) obj, (eb.d_2) obj2)).invokeSuspend(za.d0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        io.sentry.util.b_2.M(obj);
        // This is an identity comparison against the enum constant, so a null $etapa just skips
        // the callback.
        if (this.$etapa == PedirPagosConTarjeta.Etapa.ACTIVO) {
            this.$onActive.invoke();
        }
        return za.d0_2.a;
    }
}
