/*
 * A no-argument function that writes its captured option into a MutableState when invoked. Case 1
 * treats the state as a set of Integers and adds or removes the option. Every other index stores
 * the option as an Integer.
 */
package com.renvonex.app.ui.screens.chat;

import java.util.Set;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
    public final int caseIndex;
    public final int option;
    public final MutableState state;

    /**
     * The option is fixed at construction, so each instance always writes the same value.
     */
    public StateSetter(int option, MutableState mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.option = option;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        int option = this.option;
        MutableState mutableState = this.state;
        switch (caseIndex) {
            case 0:
                float expanded = BottomBar.EXPANDED;
                mutableState.setValue(Integer.valueOf(option));
                return unit;
            case 1:
                // Toggles the option in the selected set.
                mutableState.setValue(((Set) mutableState.getValue()).contains(Integer.valueOf(option)) ? ab.l0_2.V((Set) mutableState.getValue(), Integer.valueOf(option)) : ab.l0_2.Y((Set) mutableState.getValue(), Integer.valueOf(option)));
                return unit;
            default:
                mutableState.setValue(Integer.valueOf(option));
                return unit;
        }
    }
}
