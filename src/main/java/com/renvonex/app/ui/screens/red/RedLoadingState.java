package com.renvonex.app.ui.screens.red;

public abstract class RedLoadingState {
    /**
     * Shared flag that starts out false.
     */
    public static final oe.t0_2 loading = oe.k0_2.c(Boolean.FALSE);
}
