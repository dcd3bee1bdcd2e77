/*
 * Composable content that chooses a title string and passes it to g1.ib_2.b: the screen's own
 * titulo when present, otherwise a fallback built from nombre.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public final class ElegirVecinoTitulo implements kotlin.jvm.functions.Function2 {
    public final RedBarrios.PantallaDeElegirVecinoDeConfianza pantalla;
    public final String nombre;

    public ElegirVecinoTitulo(RedBarrios.PantallaDeElegirVecinoDeConfianza pantalla, String nombre) {
        this.pantalla = pantalla;
        this.nombre = nombre;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        // Skips emission only when the low two changed bits equal 2 and the composer is skipping.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) ((androidx.compose.runtime.Composer) obj);
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        RedBarrios.PantallaDeElegirVecinoDeConfianza pantallaDeElegirVecinoDeConfianza = this.pantalla;
        // The fallback covers both a null pantalla and a pantalla whose getTitulo returns null;
        // for example, pantalla null and nombre "vecino1" yields
        // RedBarrios.T.INSTANCE.elegirVecinoTitulo("vecino1").
        if (pantallaDeElegirVecinoDeConfianza == null || (str = pantallaDeElegirVecinoDeConfianza.getTitulo()) == null) {
            str = RedBarrios.T.INSTANCE.elegirVecinoTitulo(this.nombre);
        }
        g1.ib_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (androidx.compose.runtime.Composer) obj, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
