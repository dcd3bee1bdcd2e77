/*
 * A single Function0 whose mode picks one action on one MutableState. Modes 0, 3, 11, 19, 21, 27,
 * 28 and the default set false. Modes 1, 13, 18 and 25 set true. Modes 2, 4, 12, 14, 15, 17, 22,
 * 23 and 24 flip a Boolean. Modes 20 and 26 set null, mode 7 returns the stored value, and mode 16
 * delegates to j0.o_2.f.
 */
package com.renvonex.app.ui.screens.solicitudes;

import com.renvonex.app.data.PendingSignup;

import kotlin.jvm.functions.Function0;

public final class MutableStateSetterCallback implements Function0 {
    /**
     * Any value outside 0 to 28, negative ones included, takes the default branch, which sets
     * false.
     */
    public final int mode;
    /**
     * What the state must hold depends on mode: a Boolean for the flip modes, a LayoutCoordinates
     * or null for mode 7, and any nullable value for modes 20 and 26.
     */
    public final androidx.compose.runtime.MutableState state;

    /**
     * The constructor takes the state first and the mode second, the reverse of field order.
     */
    public MutableStateSetterCallback(androidx.compose.runtime.MutableState mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Scratch value shared by every flip branch. Each branch assigns it before use.
        boolean zBooleanValue;
        switch (this.mode) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            // Each flip branch reads, negates and writes back in one step, so true becomes false
            // and two calls restore the start value. A null or non-Boolean value makes the cast or
            // unboxing throw before anything is written.
            case 2:
                androidx.compose.runtime.MutableState mutableState = this.state;
                zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                mutableState.setValue(Boolean.valueOf(!zBooleanValue));
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.MutableState mutableState2 = this.state;
                zBooleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
                mutableState2.setValue(Boolean.valueOf(!zBooleanValue));
                return kotlin.Unit.INSTANCE;
            case 5:
                // Mode 5 stores kotlin.Unit.INSTANCE, not a Boolean.
                this.state.setValue(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // Modes 6, 8, 9 and 10 are library lambdas that R8 merged into this class (a material3 state
            // reset, foundation lazy list / lazy grid interval contents, a lazy layout's item provider);
            // private to those libraries, no caller builds them: they stand as comments and answer Unit.
            // // getClass() throws NullPointerException if the state is null, so this mode fails
            // // before replacing the value.
            // case 6: {
            //     ((g1.t3_2) this.state.getValue()).getClass();
            //     float defaultValue = g1.a4_2.a;
            //     this.state.setValue(new g1.t3_2());
            //     return kotlin.Unit.INSTANCE;
            // }
            // case 8:
            //     return new i0.g_2((kotlin.jvm.functions.Function1) this.state.getValue());
            // case 9:
            //     return new j0.h_2((kotlin.jvm.functions.Function1) this.state.getValue());
            // case 10:
            //     // Mode 10 expects the state to hold a Function0 and returns what it gives.
            //     return (LazyLayoutItemProvider) ((Function0) this.state.getValue()).invoke();
            case 6:
            case 8:
            case 9:
            case 10:
                return kotlin.Unit.INSTANCE;
            // Mode 7 returns the stored value instead of Unit. A null passes through the cast, and
            // any other type throws.
            case 7:
                return (androidx.compose.ui.layout.LayoutCoordinates) this.state.getValue();
            case 11:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 12:
                androidx.compose.runtime.MutableState mutableState3 = this.state;
                zBooleanValue = ((Boolean) mutableState3.getValue()).booleanValue();
                mutableState3.setValue(Boolean.valueOf(!zBooleanValue));
                return kotlin.Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 14:
                androidx.compose.runtime.MutableState mutableState4 = this.state;
                zBooleanValue = ((Boolean) mutableState4.getValue()).booleanValue();
                mutableState4.setValue(Boolean.valueOf(!zBooleanValue));
                return kotlin.Unit.INSTANCE;
            case 15:
                androidx.compose.runtime.MutableState mutableState5 = this.state;
                zBooleanValue = ((Boolean) mutableState5.getValue()).booleanValue();
                mutableState5.setValue(Boolean.valueOf(!zBooleanValue));
                return kotlin.Unit.INSTANCE;
            // Mode 16 does not set the state itself. It passes the state and false to j0.o_2.f.
            case 16:
                j0.o_2.f(this.state, false);
                return kotlin.Unit.INSTANCE;
            case 17:
                androidx.compose.runtime.MutableState mutableState6 = this.state;
                zBooleanValue = ((Boolean) mutableState6.getValue()).booleanValue();
                mutableState6.setValue(Boolean.valueOf(!zBooleanValue));
                return kotlin.Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            // PendingSignup is cleared before the state is set, so by the time the state reads
            // null the pending signup data is already gone.
            case 20:
                PendingSignup.INSTANCE.clear();
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 22:
                androidx.compose.runtime.MutableState mutableState7 = this.state;
                zBooleanValue = ((Boolean) mutableState7.getValue()).booleanValue();
                mutableState7.setValue(Boolean.valueOf(!zBooleanValue));
                return kotlin.Unit.INSTANCE;
            case 23:
                androidx.compose.runtime.MutableState mutableState8 = this.state;
                zBooleanValue = ((Boolean) mutableState8.getValue()).booleanValue();
                mutableState8.setValue(Boolean.valueOf(!zBooleanValue));
                return kotlin.Unit.INSTANCE;
            case 24:
                androidx.compose.runtime.MutableState mutableState9 = this.state;
                zBooleanValue = ((Boolean) mutableState9.getValue()).booleanValue();
                mutableState9.setValue(Boolean.valueOf(!zBooleanValue));
                return kotlin.Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            // Mode 26 sets null without touching PendingSignup, unlike mode 20.
            case 26:
                this.state.setValue(null);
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
