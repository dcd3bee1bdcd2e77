package com.renvonex.app.ui.screens.red;

import kotlin.jvm.functions.Function0;

/**
 * Each call writes both states, in the order shown.
 */
public final class ValueSetterAction implements Function0 {
    // Selects which of the two states receives the value.
    public final int variant;
    public final String value;
    public final k1.c1 flagState;
    public final k1.c1 textState;

    public ValueSetterAction(String value, k1.c1 flagState, k1.c1 textState, int i) {
        this.variant = i;
        this.value = value;
        this.flagState = flagState;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Clears the flag before the value is stored in textState.
                flagState.setValue(false);
                textState.setValue(value);
                break;
            default:
                flagState.setValue(value);
                textState.setValue(false);
                break;
        }
        return za.d0_2.a;
    }
}
