package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public final class PedirBarrioContent implements pb.m_2 {
    public final RedBarrios.PantallaDePedir requestScreen;

    public PedirBarrioContent(RedBarrios.PantallaDePedir requestScreen) {
        this.requestScreen = requestScreen;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        k1.n_2 composer = (k1.n_2) arg;
        // W() runs and the text is left out only when bits 0–1 of changed equal 2 and E() returns
        // true.
        if ((((Number) changed).intValue() & 3) == 2) {
            k1.s_2 composerImpl = (k1.s_2) composer;
            if (composerImpl.E()) {
                composerImpl.W();
                return za.d0_2.a;
            }
        }
        // Shows the first entry of getCampos(). An empty list throws IndexOutOfBoundsException,
        // and a non-String entry fails the cast.
        g1.ib_2.b((String) requestScreen.getCampos().get(0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return za.d0_2.a;
    }
}
