/*
 * Callback that updates an integer Compose state: variants 0 and 1 overwrite it with the stored
 * amount, while any other variant adds the amount to the current value and clamps the sum.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class IntSetterAction implements Function0 {

    public final int variant;

    public final int amount;

    /**
     * Declared as IntState but cast to MutableIntState in every branch, so a read-only state fails
     * with ClassCastException when invoked.
     */
    public final IntState state;

    public IntSetterAction(int amount, IntState intState, int variant) {
        this.variant = variant;
        this.amount = amount;
        this.state = intState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableIntState) this.state).setIntValue(this.amount);
                break;
            case 1:
                ((MutableIntState) this.state).setIntValue(this.amount);
                break;
            default:
                // Adds the amount and keeps the result within 11..18
                MutableIntState intState = (MutableIntState) this.state;
                // Example: value 17 with amount 3 gives 20, stored as 18; value 12 with amount -4
                // gives 8, stored as 11.
                intState.setIntValue(RangesKt.coerceIn(intState.getIntValue() + this.amount, 11, 18));
                break;
        }
        return Unit.INSTANCE;
    }
}
