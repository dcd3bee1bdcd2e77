/*
 * Composable content that passes the titulo string of the held CambioDeBarrio to g1.ib_2.b,
 * leaving all optional arguments at null or zero.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public final class CambioDeBarrioTitulo implements kotlin.jvm.functions.Function2 {
    public final RedBarrios.CambioDeBarrio cambio;

    public CambioDeBarrioTitulo(RedBarrios.CambioDeBarrio cambio) {
        this.cambio = cambio;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Nothing is emitted only when the low two changed bits equal 2 and the composer reports
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) ((androidx.compose.runtime.Composer) obj);
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        // getTitulo is read on every emitting pass, so a null cambio throws here.
        g1.ib_2.b(this.cambio.getTitulo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (androidx.compose.runtime.Composer) obj, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
