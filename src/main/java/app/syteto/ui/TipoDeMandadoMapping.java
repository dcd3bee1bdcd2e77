/*
 * Fills an int table indexed by TipoDeMandado ordinal, once, in a static initializer, so switches
 * can branch on fixed case numbers.
 */
package app.syteto.ui;

import com.renvonex.app.data.TipoDeMandado;

// Ordinal lookup table for switches over TipoDeMandado
public abstract class TipoDeMandadoMapping {
    /**
     * COMPRAR_TRAER maps to 1, RECOGER_LLEVAR to 2, FILA_TRAMITE to 3, OTRO to 4 and VUELTA to 5;
     * any other constant reads 0.
     */
    public static final int[] $SwitchMap$com$renvonex$app$data$TipoDeMandado;

    static {
        int[] iArr = new int[TipoDeMandado.values().length];
        // A constant missing at runtime raises NoSuchFieldError, which is caught so the rest of
        // the table is still filled.
        try {
            iArr[TipoDeMandado.COMPRAR_TRAER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TipoDeMandado.RECOGER_LLEVAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TipoDeMandado.FILA_TRAMITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TipoDeMandado.OTRO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TipoDeMandado.VUELTA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$TipoDeMandado = iArr;
    }
}
