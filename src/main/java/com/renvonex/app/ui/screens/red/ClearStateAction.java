/*
 * A no-argument callback that casts a shared int state to SnapshotMutableIntStateImpl, hands it
 * with a step of 1 to InlineHelpers.advanceCounter, then returns Unit.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.jvm.functions.Function0;

public final class ClearStateAction implements Function0 {
    public final int variant;
    public final androidx.compose.runtime.MutableIntState state;

    public ClearStateAction(androidx.compose.runtime.MutableIntState state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.SnapshotMutableIntStateImpl counter;
        // Both branches do the same cast, so variant has no effect on the outcome; a state of any
        // other MutableIntState type throws ClassCastException here.
        switch (this.variant) {
            case 0:
                counter = (androidx.compose.runtime.SnapshotMutableIntStateImpl) state;
                break;
            default:
                counter = (androidx.compose.runtime.SnapshotMutableIntStateImpl) state;
                break;
        }
        com.renvonex.app.data.InlineHelpers.advanceCounter(counter, 1);
        return kotlin.Unit.INSTANCE;
    }
}
