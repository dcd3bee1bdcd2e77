/*
 * Built once at class load, the array maps QR to 1, COPIAR to 2 and MAS to 3, indexed by
 * Difundir.Canal ordinal.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.Difundir;

// Ordinal lookup table for switches over Difundir.Canal.
public abstract class DifundirCanalMapping {
    public static final int[] $SwitchMap$com$renvonex$app$data$Difundir$Canal;

    static {
        // The array is sized to the enum's value count, and any slot not assigned below keeps 0.
        // Each assignment sits in its own try, so a missing constant leaves its slot at 0 and the
        // other assignments still run.
        int[] mapa = new int[Difundir.Canal.values().length];
        try {
            mapa[Difundir.Canal.QR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapa[Difundir.Canal.COPIAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapa[Difundir.Canal.MAS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$Difundir$Canal = mapa;
    }
}
