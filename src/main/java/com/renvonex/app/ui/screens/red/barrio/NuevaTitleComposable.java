package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public final class NuevaTitleComposable implements pb.m_2 {
    public final RedBarrios.PantallaDeNueva newScreen;

    public NuevaTitleComposable(RedBarrios.PantallaDeNueva newScreen) {
        this.newScreen = newScreen;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        k1.n_2 it = (k1.n_2) arg;
        // When changed & 3 equals 2 and E() returns true, W() is called and the title is not
        // emitted.
        if ((((Number) changed).intValue() & 3) == 2) {
            k1.s_2 composerImpl = (k1.s_2) it;
            if (composerImpl.E()) {
                composerImpl.W();
                return za.d0_2.a;
            }
        }
        // Apart from the composer, every argument after the title stays at its zero or null value.
        g1.ib_2.b(newScreen.getTitulo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
        return za.d0_2.a;
    }
}
