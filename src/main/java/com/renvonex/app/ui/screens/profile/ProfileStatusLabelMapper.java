/*
 * Ordinal table mapping SlotState constants to case numbers: CORTO 1, INVALIDO 2, OCUPADO 3,
 * RESERVADO 4, LIBRE 5. Any other constant, such as CHEQUEANDO, keeps 0, and a constant missing at
 * run time is skipped through the NoSuchFieldError catch rather than stopping class loading.
 */
package com.renvonex.app.ui.screens.profile;

public abstract class ProfileStatusLabelMapper {
    public static final int[] $SwitchMap$com$renvonex$app$ui$screens$profile$SlotState;

    static {
        int[] mapping = new int[SlotState.values().length];
        try {
            mapping[SlotState.CORTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlotState.INVALIDO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlotState.OCUPADO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlotState.RESERVADO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlotState.LIBRE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$ui$screens$profile$SlotState = mapping;
    }
}
