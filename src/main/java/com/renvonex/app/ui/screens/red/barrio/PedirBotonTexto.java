package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

/**
 * Content of the request form's submit button (PedirFormLambda): shows pantalla.boton, the one
 * text of the button, as PantallaPedirBoton shows it.
 */
public final class PedirBotonTexto implements kotlin.jvm.functions.Function3 {
    public final RedBarrios.PantallaDePedir pantalla;

    public PedirBotonTexto(RedBarrios.PantallaDePedir pantallaDePedir) {
        this.pantalla = pantallaDePedir;
    }

    @Override
    public final Object invoke(Object rowScope, Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        g1.ib_2.b(this.pantalla.getBoton(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
