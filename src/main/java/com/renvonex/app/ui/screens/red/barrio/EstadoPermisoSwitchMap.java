package com.renvonex.app.ui.screens.red.barrio;

/**
 * Maps EstadoPermiso (the locate search state, SearchState) ordinals to case numbers 1 and 2; any other ordinal reads 0.
 */
public abstract class EstadoPermisoSwitchMap {
    public static final int[] $SwitchMap$com$renvonex$app$ui$screens$red$barrio$EstadoPermiso;

    static {
        int[] var0 = new int[SearchState.values().length];
        try {
            var0[SearchState.SIN_PERMISO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            var0[SearchState.NO_PUDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$ui$screens$red$barrio$EstadoPermiso = var0;
    }
}
