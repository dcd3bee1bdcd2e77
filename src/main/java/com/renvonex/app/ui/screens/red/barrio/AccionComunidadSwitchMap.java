/*
 * Builds a lookup from RedBarrios.AccionDeComunidad ordinals to switch case numbers:
 * CANCELAR_INVITACION maps to 1 and every other constant stays 0.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

public abstract class AccionComunidadSwitchMap {
    public static final int[] $SwitchMap$com$renvonex$app$data$RedBarrios$AccionDeComunidad;

    static {
        int[] var0 = new int[RedBarrios.AccionDeComunidad.values().length];
        // A missing constant raises NoSuchFieldError, which is caught so its slot keeps 0.
        try {
            var0[RedBarrios.AccionDeComunidad.CANCELAR_INVITACION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$RedBarrios$AccionDeComunidad = var0;
    }
}
