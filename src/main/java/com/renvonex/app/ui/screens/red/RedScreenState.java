package com.renvonex.app.ui.screens.red;

/**
 * Observable screen state. Both options start as null, the list position starts at 0, and isBusy
 * starts as false.
 */
public final class RedScreenState {

    public final k1.k1_2 selectedOption = k1.b_2.B(null);

    public final k1.k1_2 pendingOption = k1.b_2.B(null);

    public final k1.h1_2 listState = new k1.h1_2(0);

    public final k1.k1_2 isBusy = k1.b_2.B(Boolean.FALSE);
}
