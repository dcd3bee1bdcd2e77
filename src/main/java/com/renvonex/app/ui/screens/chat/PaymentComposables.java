package com.renvonex.app.ui.screens.chat;

import androidx.compose.runtime.MutableState;

/**
 * The payment sheet's small state helpers under the class name their restored callers use
 * (`PaymentComposables.setProcessing(state, false)`): each reads or writes one Boolean state.
 */
public final class PaymentComposables {
    private PaymentComposables() {
    }

    /** Stores [processing] in the sheet's busy state. */
    @SuppressWarnings("unchecked")
    public static void setProcessing(MutableState state, boolean processing) {
        state.setValue(processing);
    }

    /** Opens or closes a dialog by storing [open] in its visibility state. */
    @SuppressWarnings("unchecked")
    public static void setDialogOpen(MutableState state, boolean open) {
        state.setValue(open);
    }

    /** The Boolean a flag state holds. */
    public static boolean readFlag(MutableState state) {
        return (Boolean) state.getValue();
    }
}
