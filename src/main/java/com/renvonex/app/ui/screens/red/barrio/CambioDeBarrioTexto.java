package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

/**
 * Shows the texto of cambio; CambioDeBarrioTitulo makes the same call with the titulo.
 */
public final class CambioDeBarrioTexto implements pb.m_2 {
    public final RedBarrios.CambioDeBarrio cambio;

    public CambioDeBarrioTexto(RedBarrios.CambioDeBarrio cambio) {
        this.cambio = cambio;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Draws nothing after W() only when the low two bits of obj2 are 2 and E() holds.
        if ((((Number) obj2).intValue() & 3) == 2) {
            k1.s_2 composerImpl = (k1.s_2) ((k1.n_2) obj);
            if (composerImpl.E()) {
                composerImpl.W();
                return za.d0_2.a;
            }
        }
        g1.ib_2.b(this.cambio.getTexto(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (k1.n_2) obj, 0, 0, 262142);
        return za.d0_2.a;
    }
}
