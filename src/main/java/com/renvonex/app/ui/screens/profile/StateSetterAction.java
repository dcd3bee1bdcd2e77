/*
 * Applies a single write, chosen by a kind number fixed at construction, to one MutableState
 * holder, so each call site needs only the holder and the number. The value the holder keeps must
 * suit the kind: a Boolean for the fixed writes and the flip, a Number for the counters, and
 * anything nullable for kind 11.
 */
package com.renvonex.app.ui.screens.profile;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * One-line state updates chosen by kind. Most kinds write a fixed Boolean. Kinds 9 and 15
 * increment an integer, 11 writes null, 12 flips a Boolean, and 16, 17, 19 and 22 to 25 go through
 * the Boolean setter ProfileServiceScreens.setFlag (the first and second flag setters had the one body). Any kind above 28, or below 0, writes false.
 */
public final class StateSetterAction implements Function0 {
    /**
     * Read on every invoke and never changed, so one instance always performs the same write.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    /**
     * Kind is not checked here, so any int is accepted; its meaning comes only from the switch in
     * invoke.
     */
    public StateSetterAction(androidx.compose.runtime.MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 2, 3, 8, 10, 21 and 26 write true; kinds 1, 4 to 7, 13, 14, 18, 20, 27, 28 and
        // the default write false.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 9:
                androidx.compose.runtime.MutableState mutableState = this.state;
                // Read then write on the holder: 4 becomes 5, Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE, and a non-Number value throws ClassCastException.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return kotlin.Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 11:
                {
                    // The static read of FiscalProfileScreen.idTypes comes first, so
                    // FiscalProfileScreen is initialised on the first call, before null is
                    // written.
                    List idTypes = FiscalProfileScreen.idTypes;
                    this.state.setValue(null);
                    return kotlin.Unit.INSTANCE;
                }
            case 12:
                // true becomes false and false becomes true; a null value throws
                // NullPointerException when unboxed, and a non-Boolean value throws
                // ClassCastException.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return kotlin.Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 15:
                androidx.compose.runtime.MutableState mutableState3 = this.state;
                // Same counter as kind 9.
                mutableState3.setValue(Integer.valueOf(((Number) mutableState3.getValue()).intValue() + 1));
                return kotlin.Unit.INSTANCE;
            case 16:
                // Kinds 16, 24 and 25 set the first flag, kinds 17, 19, 22 and 23 the second.
                // The holder is passed whole instead of calling setValue.
                ProfileServiceScreens.setFlag(this.state, false);
                return kotlin.Unit.INSTANCE;
            case 17:
                ProfileServiceScreens.setFlag(this.state, false);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 19:
                ProfileServiceScreens.setFlag(this.state, false);
                return kotlin.Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 22:
                // Kinds 22, 23 and 24 pass true to setFlag; kinds 16, 17, 19 and 25 pass false.
                ProfileServiceScreens.setFlag(this.state, true);
                return kotlin.Unit.INSTANCE;
            case 23:
                ProfileServiceScreens.setFlag(this.state, true);
                return kotlin.Unit.INSTANCE;
            case 24:
                ProfileServiceScreens.setFlag(this.state, true);
                return kotlin.Unit.INSTANCE;
            case 25:
                ProfileServiceScreens.setFlag(this.state, false);
                return kotlin.Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
