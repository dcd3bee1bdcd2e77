/*
 * No-argument action that writes one fixed value into a single MutableState chosen by kind: null,
 * one of the strings "categoria", "zona", "cuando" or "plata", Boolean.TRUE or FALSE, or the
 * negation of the current Boolean. Kind 24 also calls
 * RemoteConfig.INSTANCE.markDailyMessageShown() before it clears the state. Each case returns
 * kotlin.Unit.INSTANCE.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.data.RemoteConfig;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    /**
     * kind is not checked; any value outside 0 to 28 takes the default branch and writes FALSE.
     */
    public ResetStateAction(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState state = this.state;
        switch (kind) {
            // Kinds 0, 5, 11 and 18 clear the state to null.
            case 0:
                state.setValue(null);
                return unit;
            case 1:
                // Kinds 1 to 4 write fixed string keys, so the state they target holds text rather
                // than a Boolean.
                state.setValue("categoria");
                return unit;
            case 2:
                state.setValue("zona");
                return unit;
            case 3:
                state.setValue("cuando");
                return unit;
            case 4:
                state.setValue("plata");
                return unit;
            case 5:
                state.setValue(null);
                return unit;
            case 6:
                // A toggle: TRUE becomes FALSE and FALSE becomes TRUE. A null or non-Boolean value
                // throws while it is read, so the state must already hold a Boolean.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(null);
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            // Kinds 13 and 15 were a delegated var's setter (restored as HomeComposables.setVisible),
            // which writes the value.
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                state.setValue(Boolean.TRUE);
                return unit;
            case 18:
                state.setValue(null);
                return unit;
            case 19:
                state.setValue(Boolean.TRUE);
                return unit;
            case 20:
                state.setValue(Boolean.TRUE);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                // The RemoteConfig call runs first, so if it throws, the state keeps its old
                // value.
                RemoteConfig.INSTANCE.markDailyMessageShown();
                state.setValue(null);
                return unit;
            case 25:
                state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                {
                    List tabs = com.renvonex.app.ui.screens.main.MainTabs.tabs;
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 27:
                state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                // The default matches kinds 7 to 14 and the other FALSE cases, which leaves the
                // state hidden or off.
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
