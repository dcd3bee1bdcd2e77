/*
 * Composable content that passes the titulo of the held HojaDePublicar to g1.ib_2.b with defaults
 * for every other argument.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public final class HojaPublicarTitulo implements kotlin.jvm.functions.Function2 {
    public final RedBarrios.HojaDePublicar hoja;

    public HojaPublicarTitulo(RedBarrios.HojaDePublicar hoja) {
        this.hoja = hoja;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // When the low two changed bits equal 2 and the composer is skipping, nothing is emitted
        // and Unit is returned.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) ((androidx.compose.runtime.Composer) obj);
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        // hoja is read on each emission, so a null hoja throws.
        g1.ib_2.b(this.hoja.getTitulo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (androidx.compose.runtime.Composer) obj, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
