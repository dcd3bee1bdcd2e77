/*
 * Maps each EstadoDelEquipo ordinal to a case number, from PAUSA as 1 through LISTO as 4. A
 * constant absent at run time raises NoSuchFieldError, which is caught so that its slot stays 0,
 * as do the slots of any constants not listed.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.EstadoDelEquipo;

public abstract class EstadoDelEquipoWhenMappings {
    public static final int[] $SwitchMap$com$renvonex$app$data$EstadoDelEquipo;

    static {
        int[] is = new int[EstadoDelEquipo.values().length];
        try {
            is[EstadoDelEquipo.PAUSA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EstadoDelEquipo.CIERRA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EstadoDelEquipo.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[EstadoDelEquipo.LISTO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$EstadoDelEquipo = is;
    }
}
