/*
 * Two lookup tables, indexed by enum ordinal, that map each listed ColoresDeLaCalle.Tono and
 * RedSaberes.Borde constant to a case number from 1 to 5. Each array is sized to the enum's value
 * count at run time, so any constant not listed keeps the value 0.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.ColoresDeLaCalle;
import com.renvonex.app.data.RedSaberes;

public abstract class TonoBordeSwitchMaps {
    public static final int[] $SwitchMap$com$renvonex$app$data$ColoresDeLaCalle$Tono;
    public static final int[] $SwitchMap$com$renvonex$app$data$RedSaberes$Borde;

    static {
        int[] tonos = new int[ColoresDeLaCalle.Tono.values().length];
        // Each assignment is wrapped so that a constant missing at run time throws
        // NoSuchFieldError, which is caught. That slot is then left at 0 instead of class
        // initialization failing.
        try {
            tonos[ColoresDeLaCalle.Tono.VERDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tonos[ColoresDeLaCalle.Tono.ROSA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tonos[ColoresDeLaCalle.Tono.AMBOS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tonos[ColoresDeLaCalle.Tono.NEUTRO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            tonos[ColoresDeLaCalle.Tono.VOS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$ColoresDeLaCalle$Tono = tonos;
        // The Borde table is built the same way. Its case numbers follow this listing order, not
        // the enum's own order.
        int[] bordes = new int[RedSaberes.Borde.values().length];
        try {
            bordes[RedSaberes.Borde.OSCURO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bordes[RedSaberes.Borde.NEUTRO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bordes[RedSaberes.Borde.VERDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            bordes[RedSaberes.Borde.ROSA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            bordes[RedSaberes.Borde.VERDE_Y_ROSA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$RedSaberes$Borde = bordes;
    }
}
