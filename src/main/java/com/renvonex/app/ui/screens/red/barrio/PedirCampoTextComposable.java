package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public final class PedirCampoTextComposable implements pb.m_2 {
    public final RedBarrios.PantallaDePedir requestScreen;

    public PedirCampoTextComposable(RedBarrios.PantallaDePedir requestScreen) {
        this.requestScreen = requestScreen;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        k1.n_2 it = (k1.n_2) arg;
        if ((((Number) changed).intValue() & 3) == 2) {
            k1.s_2 composerImpl = (k1.s_2) it;
            if (composerImpl.E()) {
                composerImpl.W();
                return za.d0_2.a;
            }
        }
        // Reads index 2 of getCampos(), so the list needs at least three entries. Fewer throws
        // IndexOutOfBoundsException, and a non-String entry fails the cast.
        g1.ib_2.b((String) requestScreen.getCampos().get(2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
        return za.d0_2.a;
    }
}
