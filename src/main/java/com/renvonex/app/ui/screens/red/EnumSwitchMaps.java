/*
 * Builds two lookup tables once at class load, each turning an enum constant's ordinal into a
 * small case number: CUMPLIDA, RESPONDIO and ESPERANDO map to 1, 2 and 3, and PRE_PERMISO,
 * APAGADAS and NINGUNA also map to 1, 2 and 3.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.Avisos;
import com.renvonex.app.data.EstadoDeLaMano;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$renvonex$app$data$EstadoDeLaMano;
    public static final int[] $SwitchMap$com$renvonex$app$data$Avisos$Oferta;

    static {
        // Each table is sized by values().length, so a constant not assigned here keeps 0. Every
        // assignment sits in its own try, so a NoSuchFieldError for one constant leaves the others
        // in place.
        int[] iArr = new int[EstadoDeLaMano.values().length];
        try {
            iArr[EstadoDeLaMano.CUMPLIDA.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EstadoDeLaMano.RESPONDIO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[EstadoDeLaMano.ESPERANDO.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$renvonex$app$data$EstadoDeLaMano = iArr;
        int[] iArr2 = new int[Avisos.Oferta.values().length];
        try {
            iArr2[Avisos.Oferta.PRE_PERMISO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[Avisos.Oferta.APAGADAS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr2[Avisos.Oferta.NINGUNA.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$renvonex$app$data$Avisos$Oferta = iArr2;
    }
}
