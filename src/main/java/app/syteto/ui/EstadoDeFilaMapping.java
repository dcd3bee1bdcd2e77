/*
 * Builds a table from each EstadoDeFila ordinal to a switch case number (HECHA 1, ACTUAL 2,
 * PENDIENTE 3), so code can switch on ordinals; any other constant keeps 0.
 */
package app.syteto.ui;

import com.renvonex.app.data.SytetoPantalla;

public abstract class EstadoDeFilaMapping {
    public static final int[] $SwitchMap$com$renvonex$app$data$SytetoPantalla$EstadoDeFila;

    static {
        int[] ordinals = new int[SytetoPantalla.EstadoDeFila.values().length];
        // Each slot has its own try, so a NoSuchFieldError leaves only that slot at 0 and the
        // others still filled.
        try {
            ordinals[SytetoPantalla.EstadoDeFila.HECHA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SytetoPantalla.EstadoDeFila.ACTUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SytetoPantalla.EstadoDeFila.PENDIENTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$SytetoPantalla$EstadoDeFila = ordinals;
    }
}
