/*
 * Builds a lookup table from DestinoDelBotonExtra ordinals to the fixed case numbers 1 to 4, for
 * switch statements over that enum.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.DestinoDelBotonExtra;

public abstract class DestinoDelBotonMapping {
    public static final int[] $SwitchMap$com$renvonex$app$data$DestinoDelBotonExtra;

    static {
        // The table is sized by the enum's current value count. Entries for constants not listed
        // below stay 0.
        int[] ordinals = new int[DestinoDelBotonExtra.values().length];
        // Each assignment sits in its own try, so a constant missing at run time throws
        // NoSuchFieldError only for its own entry and leaves the others set.
        try {
            ordinals[DestinoDelBotonExtra.VERIFICAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DestinoDelBotonExtra.PERFIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DestinoDelBotonExtra.DONDE_VIVIS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DestinoDelBotonExtra.CONFIRMAR_DISTRITO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$DestinoDelBotonExtra = ordinals;
    }
}
