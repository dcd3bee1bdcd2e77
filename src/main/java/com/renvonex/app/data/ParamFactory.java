/*
 * Zero-argument factory that turns a stored count into PaquetesRive.paqueteParaPasajero's result
 * or a fresh Compose lazy grid or list state.
 */
package com.renvonex.app.data;

import androidx.compose.foundation.lazy.grid.LazyGridState; // foundation LazyGridState (restored as chat.ChatScreenBuilder)

import androidx.compose.foundation.lazy.LazyListState; // foundation LazyListState (restored as app.ui.login.ListState)

import kotlin.jvm.functions.Function0;

public final class ParamFactory implements Function0 {
    public final int kind;
    public final int amount;

    /**
     * Watch the order: the first int is amount, the second is kind.
     */
    public ParamFactory(int i, int i2) {
        this.kind = i2;
        this.amount = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PaquetesRive.paqueteParaPasajero(this.amount);
            case 1:
                // The state starts at item index amount with a zero pixel offset; for example,
                // amount 3 puts the fourth item first.
                return new LazyGridState(this.amount, 0);
            default:
                return new LazyListState(this.amount, 0);
        }
    }
}
