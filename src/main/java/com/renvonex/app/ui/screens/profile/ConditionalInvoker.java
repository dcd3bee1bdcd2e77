/*
 * Runs one of two no-argument callbacks against a shared MutableState that holds a Boolean, with
 * kind picking the mode. Kind 0 clears the flag and then runs both callbacks, while any other kind
 * reads the flag and runs only one of them.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;
    public final MutableState state;

    public ConditionalInvoker(Function0 first, Function0 second, MutableState state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 target;
        switch (this.kind) {
            case 0:
                // The flag is written before either callback runs, so both callbacks already see
                // it as false.
                this.state.setValue(false);
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            default:
                if (((Boolean) this.state.getValue()).booleanValue()) {
                    target = this.first;
                } else {
                    target = this.second;
                }
                target.invoke();
                return Unit.INSTANCE;
        }
    }
}
