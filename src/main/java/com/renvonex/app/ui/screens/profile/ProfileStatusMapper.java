/*
 * Second SlotState ordinal table with its own numbering: CHEQUEANDO 1, LIBRE 2, OCUPADO 3,
 * RESERVADO 4, all else 0. LIBRE is 2 here but 5 in ProfileStatusLabelMapper, so the two tables
 * are not interchangeable.
 */
package com.renvonex.app.ui.screens.profile;

public abstract class ProfileStatusMapper {
    public static final int[] $SwitchMap$com$renvonex$app$ui$screens$profile$SlotState;

    static {
        int[] mapping = new int[SlotState.values().length];
        try {
            mapping[SlotState.CHEQUEANDO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlotState.LIBRE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlotState.OCUPADO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlotState.RESERVADO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$ui$screens$profile$SlotState = mapping;
    }
}
