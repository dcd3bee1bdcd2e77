/*
 * Lookup table turning FranjaUbicacion.Accion ordinals into case numbers: PEDIR_PERMISO maps to 1,
 * ABRIR_AJUSTES to 2, and any other constant stays 0.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.data.FranjaUbicacion;

public abstract class FranjaActionSwitchMap {
    public static final int[] $SwitchMap$com$renvonex$app$data$FranjaUbicacion$Accion;

    static {
        int[] iArr = new int[FranjaUbicacion.Accion.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            iArr[FranjaUbicacion.Accion.PEDIR_PERMISO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[FranjaUbicacion.Accion.ABRIR_AJUSTES.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$renvonex$app$data$FranjaUbicacion$Accion = iArr;
    }
}
