/*
 * Function2 that draws DealScreenKt.escrowSummaryText again with a captured int and boolean,
 * always building flags from 1 and not reading its Integer second argument.
 */
package com.renvonex.app.ui.screens.deals;

public final class DealFlagLambda implements kotlin.jvm.functions.Function2 {

    public final boolean enabled;

    public final int value;

    public DealFlagLambda(int value, boolean enabled, int changed) {
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags = k1.b_2.L(1);
        DealScreenKt.escrowSummaryText(this.value, this.enabled, (androidx.compose.runtime.Composer) obj, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
