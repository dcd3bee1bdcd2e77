package com.renvonex.app.ui.screens.red.barrio;

import kotlin.jvm.functions.Function0;

/**
 * Passes alVolver unchanged as the first argument to g1.w_2.v together with the shared
 * captionStyle; nothing is remembered here.
 */
public final class BotonVolverContenido implements pb.m_2 {
    public final Function0 alVolver;

    public BotonVolverContenido(Function0 alVolver) {
        this.alVolver = alVolver;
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
        g1.w_2.v(this.alVolver, null, false, null, null, null, BarrioTextStyles.captionStyle, (k1.n_2) obj, 805306368, 510);
        return za.d0_2.a;
    }
}
