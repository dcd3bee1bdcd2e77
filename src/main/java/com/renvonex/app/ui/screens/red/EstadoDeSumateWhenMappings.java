/*
 * Maps each ZonaConAcciones.EstadoDeSumate ordinal to a case number: SUMARSE is 1, YA_ESTAS is 2
 * and LE_PEDISTE is 3. The array is sized from values(), and a constant missing at run time is
 * skipped through the caught NoSuchFieldError, which leaves its slot at 0.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.ZonaConAcciones;

public abstract class EstadoDeSumateWhenMappings {
    public static final int[] $SwitchMap$com$renvonex$app$data$ZonaConAcciones$EstadoDeSumate;

    static {
        int[] is = new int[ZonaConAcciones.EstadoDeSumate.values().length];
        try {
            is[ZonaConAcciones.EstadoDeSumate.SUMARSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonaConAcciones.EstadoDeSumate.YA_ESTAS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ZonaConAcciones.EstadoDeSumate.LE_PEDISTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$ZonaConAcciones$EstadoDeSumate = is;
    }
}
