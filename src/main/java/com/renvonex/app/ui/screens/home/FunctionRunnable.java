/*
 * Adapts a Compose state that holds a no-argument callback into a Runnable. The callback is read
 * from the state when run is called, not at construction, so later state updates take effect. Both
 * variants end by invoking it; the non-zero variant first calls AvisoContent.getColoresPapelitos.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.ui.screens.profile.AvisoContent;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {
    public final int variant;
    public final androidx.compose.runtime.MutableState state;

    public FunctionRunnable(androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        // A value that is not a Function0 makes the cast throw ClassCastException. A null value
        // makes the invoke throw NullPointerException.
        androidx.compose.runtime.State state = this.state;
        // The state holds the callback to run
        switch (variant) {
            case 0:
                {
                    ((Function0) state.getValue()).invoke();
                    return;
                }
            default:
                {
                    List entries = AvisoContent.getColoresPapelitos();
                    ((Function0) state.getValue()).invoke();
                    return;
                }
        }
    }
}
