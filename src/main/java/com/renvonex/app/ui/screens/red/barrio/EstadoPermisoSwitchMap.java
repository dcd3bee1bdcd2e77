package com.renvonex.app.ui.screens.red.barrio;

/**
 * Maps EstadoPermiso ordinals to case numbers 1 and 2; any other ordinal reads 0.
 */
public abstract class EstadoPermisoSwitchMap {
    public static final int[] $SwitchMap$com$renvonex$app$ui$screens$red$barrio$EstadoPermiso;

    static {
        int[] var0 = new int[EstadoPermiso.values().length];
        try {
            var0[EstadoPermiso.SIN_PERMISO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            var0[EstadoPermiso.NO_PUDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$ui$screens$red$barrio$EstadoPermiso = var0;
    }
}
