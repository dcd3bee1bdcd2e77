package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedChatDelBarrio;

public final class SacarNotaTexto implements pb.m_2 {
    /**
     * Holds no state, so one shared INSTANCE is enough; it always shows sacarNota with the fixed
     * argument 30.
     */
    public static final SacarNotaTexto INSTANCE = new SacarNotaTexto();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if ((((Number) obj2).intValue() & 3) == 2) {
            k1.s_2 composerImpl = (k1.s_2) ((k1.n_2) obj);
            if (composerImpl.E()) {
                composerImpl.W();
                return za.d0_2.a;
            }
        }
        g1.ib_2.b(RedChatDelBarrio.T.INSTANCE.sacarNota(30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (k1.n_2) obj, 0, 0, 262142);
        return za.d0_2.a;
    }
}
