package com.renvonex.app.ui.screens.red;

import kotlin.jvm.functions.Function0;

public final class ClearStateAction implements Function0 {
    public final int variant;
    public final k1.b1 state;

    public ClearStateAction(k1.b1 state, int i) {
        this.variant = i;
        this.state = state;
    }

    /**
     * Both variants cast the same state and pass it to advanceCounter with 1. A state that is not
     * a k1.h1_2 throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        k1.h1_2 counter;
        switch (this.variant) {
            case 0:
                counter = (k1.h1_2) state;
                break;
            default:
                counter = (k1.h1_2) state;
                break;
        }
        com.renvonex.app.data.InlineHelpers.advanceCounter(counter, 1);
        return za.d0_2.a;
    }
}
