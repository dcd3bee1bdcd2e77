/*
 * A composable lambda that passes the titulo of the held PantallaDePedir to g1.ib_2.b, along with
 * fixed zero and null arguments. It skips to the group end when bits 0–1 of the mask equal 2 and
 * the composer is skipping.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public final class PedirTituloLambda implements kotlin.jvm.functions.Function2 {
    public final RedBarrios.PantallaDePedir pantalla;

    public PedirTituloLambda(RedBarrios.PantallaDePedir pantallaDePedir) {
        this.pantalla = pantallaDePedir;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            g1.ib_2.b(this.pantalla.getTitulo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
