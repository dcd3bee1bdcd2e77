/*
 * Maps each CualFila constant's ordinal to a fixed case number for switch statements: CANTON 1,
 * DISTRITO 2, PROVINCIA 3.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.CualFila;

public abstract class CualFilaSwitchMap {
    public static final int[] $SwitchMap$com$renvonex$app$data$CualFila;

    static {
        // Slots for unlisted constants stay 0, and catching NoSuchFieldError lets the other
        // entries fill even if one constant is absent.
        int[] is = new int[CualFila.values().length];
        try {
            is[CualFila.CANTON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CualFila.DISTRITO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CualFila.PROVINCIA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$CualFila = is;
    }
}
