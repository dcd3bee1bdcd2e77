/*
 * A composable lambda that passes the titulo of the held HojaDeCompartir to g1.ib_2.b, along with
 * fixed zero and null arguments and the mask 262142. The call is made unless bits 0–1 of the
 * change mask equal 2 while the composer is skipping; in that case it jumps to the group end.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public final class CompartirTituloLambda implements kotlin.jvm.functions.Function2 {
    public final RedBarrios.HojaDeCompartir hoja;

    public CompartirTituloLambda(RedBarrios.HojaDeCompartir hojaDeCompartir) {
        this.hoja = hojaDeCompartir;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            g1.ib_2.b(this.hoja.getTitulo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
