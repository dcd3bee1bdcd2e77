/*
 * Passes the first entry of a PantallaDePedir's getCampos() to g1.ib_2.b with all other arguments
 * null, zero or false, unless changed and the composer allow the group to be skipped.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public final class PedirBarrioContent implements kotlin.jvm.functions.Function2 {
    public final RedBarrios.PantallaDePedir requestScreen;

    public PedirBarrioContent(RedBarrios.PantallaDePedir requestScreen) {
        this.requestScreen = requestScreen;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
        if ((((Number) changed).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        // Index 0 means getCampos() must not be empty, and the entry is cast to String;
        // PedirCampoTextComposable reads index 2 of the same list.
        g1.ib_2.b((String) requestScreen.getCampos().get(0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
