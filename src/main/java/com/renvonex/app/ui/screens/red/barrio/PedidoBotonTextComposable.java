/*
 * Passes the second entry of a FilaDePedido's getBotones() to g1.ib_2.b as the only non-default
 * argument, after the usual skip check.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public final class PedidoBotonTextComposable implements kotlin.jvm.functions.Function2 {
    public final RedBarrios.FilaDePedido row;

    public PedidoBotonTextComposable(RedBarrios.FilaDePedido row) {
        this.row = row;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) arg;
        if ((((Number) changed).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) it;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        // Index 1 must exist and hold a String: a list with fewer than two entries throws
        // IndexOutOfBoundsException, and another type throws ClassCastException.
        g1.ib_2.b((String) row.getBotones().get(1), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
