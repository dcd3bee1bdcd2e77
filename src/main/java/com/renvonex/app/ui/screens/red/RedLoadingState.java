/*
 * Loading flag shared through a single static MutableStateFlow, starting at false.
 */
package com.renvonex.app.ui.screens.red;

public abstract class RedLoadingState {
    public static final kotlinx.coroutines.flow.MutableStateFlow loading = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
