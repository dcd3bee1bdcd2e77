/*
 * Passes the third entry of a PantallaDePedir's getCampos() to g1.ib_2.b, with every other
 * argument null, zero or false, after the usual skip check.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public final class PedirCampoTextComposable implements kotlin.jvm.functions.Function2 {
    public final RedBarrios.PantallaDePedir requestScreen;

    public PedirCampoTextComposable(RedBarrios.PantallaDePedir requestScreen) {
        this.requestScreen = requestScreen;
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
        // Index 2 needs at least three entries in getCampos(), and the entry is cast to String, so
        // a shorter list or a non-String value throws.
        g1.ib_2.b((String) requestScreen.getCampos().get(2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
