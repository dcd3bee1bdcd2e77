/*
 * Increments one shared int state when invoked, and kind only chooses how. Kinds 0, 1, 3 and every
 * other value call InlineHelpers.advanceCounter with step 1. Kind 2 reads the value and writes it
 * back plus one through BarrioScreensKt2.updateIntState.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.InlineHelpers;

import kotlin.jvm.functions.Function0;

public final class ResetStateAction3 implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableIntState target;

    public ResetStateAction3(androidx.compose.runtime.MutableIntState target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Target must be a SnapshotMutableIntStateImpl because every branch casts it; any
                // other MutableIntState implementation throws ClassCastException.
                InlineHelpers.advanceCounter((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.target, 1);
                return kotlin.Unit.INSTANCE;
            case 1:
                InlineHelpers.advanceCounter((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.target, 1);
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.MutableIntState state = this.target;
                // Read, then write: a value of 4 is read, and updateIntState receives 5.
                BarrioScreensKt2.updateIntState(state, ((androidx.compose.runtime.SnapshotMutableIntStateImpl) state).getIntValue() + 1);
                return kotlin.Unit.INSTANCE;
            case 3:
                InlineHelpers.advanceCounter((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.target, 1);
                return kotlin.Unit.INSTANCE;
            default:
                InlineHelpers.advanceCounter((androidx.compose.runtime.SnapshotMutableIntStateImpl) this.target, 1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
