/*
 * Two constructors fix switchId at 0 or 1. invoke then calls DealScreenKt.protectPaymentPrompt or
 * h1.d0_2.a respectively, passing flag, onAction and the Composer, and returns Unit.
 */
package com.renvonex.app.ui.screens.deals;

import kotlin.jvm.functions.Function0;

// Lambda del panel; despacha por switchId.
public final class DealPanelLambda implements kotlin.jvm.functions.Function2 {
    public final int switchId;
    public final int count;
    public final Function0 onAction;
    public final boolean flag;

    /**
     * With this constructor, count goes to protectPaymentPrompt (DealScreenKt) unchanged and the fixed L(385) is used.
     */
    public DealPanelLambda(int count, int dummy, Function0 onAction, boolean flag) { this.switchId = 0; this.count = count; this.onAction = onAction; this.flag = flag; }
    /**
     * Here count never reaches a composable as a value; it is OR-ed with 1 into the k1.b_2.L
     * argument, so count 4 and count 5 both give L(5).
     */
    public DealPanelLambda(boolean flag, Function0 onAction, int count) { this.switchId = 1; this.flag = flag; this.onAction = onAction; this.count = count; }

    @Override
    public Object invoke(Object a, Object p) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) a; ((Integer) p).intValue();
        switch (switchId) {
            case 0 -> { Function0 cancelMandado = (Function0) onAction; DealScreenKt.protectPaymentPrompt(count, flag, cancelMandado, c, k1.b_2.L(385)); }
            default -> { Function0 clearMap = (Function0) onAction; h1.d0_2.a(flag, clearMap, c, k1.b_2.L(count | 1)); }
        }
        return kotlin.Unit.INSTANCE;
    }
}
