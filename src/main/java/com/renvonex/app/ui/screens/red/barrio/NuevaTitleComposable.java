/*
 * Passes the title of a RedBarrios.PantallaDeNueva to g1.ib_2.b, with every other argument null,
 * zero or false and a fixed mask, unless the group can be skipped.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public final class NuevaTitleComposable implements kotlin.jvm.functions.Function2 {
    public final RedBarrios.PantallaDeNueva newScreen;

    public NuevaTitleComposable(RedBarrios.PantallaDeNueva newScreen) {
        this.newScreen = newScreen;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) arg;
        // The group is skipped only when the low two bits of changed are 2 and the composer is
        // skipping; otherwise getTitulo is read again.
        if ((((Number) changed).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) it;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        g1.ib_2.b(newScreen.getTitulo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
