/*
 * A composable lambda that passes RedBarrios.T.fichaSalir, applied to the ficha's titulo, to
 * g1.ib_2.b along with fixed zero and null arguments. It skips to the group end when bits 0–1 of
 * the mask equal 2 and the composer is skipping.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public final class FichaSalirLambda implements kotlin.jvm.functions.Function2 {
    public final RedBarrios.PantallaDeFicha ficha;

    public FichaSalirLambda(RedBarrios.PantallaDeFicha pantallaDeFicha) {
        this.ficha = pantallaDeFicha;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // The exit text is recomputed from the current ficha title on every non-skipped run
            // rather than stored, so a changed title appears on the next run.
            g1.ib_2.b(RedBarrios.T.INSTANCE.fichaSalir(this.ficha.getTitulo()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
