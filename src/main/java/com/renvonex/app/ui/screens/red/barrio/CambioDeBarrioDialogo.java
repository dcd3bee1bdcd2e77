package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

import kotlin.jvm.functions.Function0;

/**
 * Passes a remembered ResetStateAction over estado and a BarrioTituloLambda for cambio to
 * g1.w_2.v.
 */
public final class CambioDeBarrioDialogo implements pb.m_2 {
    public final k1.c1 estado;
    public final RedBarrios.CambioDeBarrio cambio;

    public CambioDeBarrioDialogo(k1.c1 estado, RedBarrios.CambioDeBarrio cambio) {
        this.estado = estado;
        this.cambio = cambio;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if ((((Number) obj2).intValue() & 3) == 2) {
            k1.s_2 composerImpl = (k1.s_2) ((k1.n_2) obj);
            if (composerImpl.E()) {
                composerImpl.W();
                return za.d0_2.a;
            }
        }
        k1.c1 state = this.estado;
        k1.s_2 composerImpl2 = (k1.s_2) ((k1.n_2) obj);
        composerImpl2.d0(1752786778);
        Object rememberedValue = composerImpl2.Q();
        // No key is compared, so the action is built once and keeps the first estado even if a
        // later instance carries another.
        if (rememberedValue == k1.m_2.a) {
            rememberedValue = new ResetStateAction(state, 14);
            composerImpl2.o0(rememberedValue);
        }
        Function0 alPulsar = (Function0) rememberedValue;
        composerImpl2.q(false);
        g1.w_2.v(alPulsar, null, false, null, null, null, s1.c_2.f(1893213951, composerImpl2, new BarrioTituloLambda(this.cambio)), composerImpl2, 805306374, 510);
        return za.d0_2.a;
    }
}
