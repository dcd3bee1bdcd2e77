/*
 * Resets or flips a PersistedBooleanState when invoked, choosing between the two by the int given
 * at construction.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.ui.components.PersistedBooleanState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kinds 1 and 2 flip the state; the others reset it to false.
public final class HomeToggleCallback implements Function0 {
    public final int kind;
    public final PersistedBooleanState toggleState;

    public HomeToggleCallback(PersistedBooleanState persistedBooleanState, int i) {
        this.kind = i;
        this.toggleState = persistedBooleanState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 1:
            case 2:
                // Reads the current Boolean and writes its negation, so two calls restore the
                // starting value; the read assumes a non-null Boolean.
                toggleState.setValue(Boolean.valueOf(!((Boolean) toggleState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                toggleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
