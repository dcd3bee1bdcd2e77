/*
 * A no-argument callback that writes a captured string and false into two captured states, letting
 * the variant decide which state gets which, and returns Unit.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.jvm.functions.Function0;

public final class ValueSetterAction implements Function0 {
    // Selects which of the two states receives the value.
    public final int variant;
    public final String value;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState textState;

    public ValueSetterAction(String value, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState textState, int i) {
        this.variant = i;
        this.value = value;
        this.flagState = flagState;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        // Variant 0 sets flagState to false, then textState to the string. Any other variant swaps
        // the values, putting the string in flagState and false in textState, so the field names
        // fit only variant 0.
        switch (this.variant) {
            case 0:
                flagState.setValue(false);
                textState.setValue(value);
                break;
            default:
                flagState.setValue(value);
                textState.setValue(false);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
