/*
 * Composable content lambda that shows the first entry of a RedBarrios.PantallaDeNueva campos list
 * as text through g1.ib_2.b. It jumps to the group end when the composer is skipping and the
 * changed bits allow it.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public final class NuevaCamposLambda implements kotlin.jvm.functions.Function2 {
    public final RedBarrios.PantallaDeNueva pantalla;

    public NuevaCamposLambda(RedBarrios.PantallaDeNueva pantalla) {
        super();
        this.pantalla = pantalla;
    }

    public final Object invoke(Object obj, Object obj2) {
        String str;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The skip happens only when the low two bits of the changed value equal 2 and the
        // composer is skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // Only index 0 is used, and it is cast to String. The precondition is that campos is
            // non-empty and holds a string at index 0.
            str = (String) this.pantalla.getCampos().get(0);
            g1.ib_2.b(
                str,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                262142
            );
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
