package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public final class PedidoBotonTextComposable implements pb.m_2 {
    public final RedBarrios.FilaDePedido row;

    public PedidoBotonTextComposable(RedBarrios.FilaDePedido row) {
        this.row = row;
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
        // Shows the label at index 1. getBotones() needs at least two entries or get throws
        // IndexOutOfBoundsException.
        g1.ib_2.b((String) row.getBotones().get(1), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
        return za.d0_2.a;
    }
}
