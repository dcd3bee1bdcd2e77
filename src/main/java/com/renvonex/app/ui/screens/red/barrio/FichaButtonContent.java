/*
 * Composable label for a ficha button: it draws the button's texto in a colour chosen from its
 * accion. SALIR gets a fixed colour, and every other action takes a colour from the current
 * Material3 ColorScheme.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public final class FichaButtonContent implements kotlin.jvm.functions.Function2 {
    public final RedBarrios.BotonDeFicha $this_Boton;

    public FichaButtonContent(RedBarrios.BotonDeFicha botonDeFicha) {
        this.$this_Boton = botonDeFicha;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        androidx.compose.runtime.ComposerImpl skipping;
        if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            RedBarrios.BotonDeFicha boton = this.$this_Boton;
            String texto = boton.getTexto();
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            // The colour choice runs inside its own replace group because it may read a
            // composition local. Keeping it grouped keeps the slot layout the same whichever
            // branch runs.
            composerImpl.startReplaceGroup(1541483264);
            // The exit action is drawn in red; everything else uses the theme colour.
            long j5 = boton.getAccion() == RedBarrios.AccionDeFicha.SALIR ? d2.q0_2.d(4294916912L) : g1.g1_m3.getQ((androidx.compose.material3.ColorScheme) composerImpl.consume(g1.g1_2.a));
            composerImpl.endReplaceGroup();
            // The colour is the only non-default style argument passed, alongside the text.
            g1.ib_2.b(texto, null, j5, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
        }
        return kotlin.Unit.INSTANCE;
    }
}
