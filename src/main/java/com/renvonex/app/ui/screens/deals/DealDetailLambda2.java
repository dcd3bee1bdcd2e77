/*
 * Function2 that runs one of two composables again with captured values; the constructor used sets
 * the variant. The three-argument constructor sets variant 0, which calls
 * DealScreenKt.protectionTip with primaryValue and the Function0. The four-argument constructor
 * sets variant 1, which calls MainScreenKt.BottomNavigationBar with both ints and a Function1.
 */
package com.renvonex.app.ui.screens.deals;

import com.renvonex.app.ui.screens.main.MainScreenKt;
import kotlin.jvm.functions.Function0;

public final class DealDetailLambda2 implements kotlin.jvm.functions.Function2 {

    public final int variant;

    /**
     * Typed loosely so one field can hold a Function0 for variant 0 or a Function1 for variant 1.
     * invoke casts it according to variant.
     */
    public final kotlin.Function callback;

    public final int primaryValue;

    /**
     * In variant 0 this value is ORed with 1 to build the flags; in variant 1 it is passed as
     * BottomNavigationBar's second int.
     */
    public final int secondaryValue;

    public DealDetailLambda2(int primaryValue, int secondaryValue, Function0 callback) {
        this.variant = 0;
        this.primaryValue = primaryValue;
        this.callback = callback;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Example: a secondaryValue of 6 gives L(7), and 0 gives L(1).
                int changedFlags = k1.b_2.L(this.secondaryValue | 1);
                DealScreenKt.protectionTip(this.primaryValue, (Function0) this.callback, (androidx.compose.runtime.Composer) obj, changedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                // Variant 1 builds its flags from the constant 1.
                int changedFlags2 = k1.b_2.L(1);
                MainScreenKt.BottomNavigationBar(this.primaryValue, this.secondaryValue, (kotlin.jvm.functions.Function1) this.callback, (androidx.compose.runtime.Composer) obj, changedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }

    public DealDetailLambda2(int primaryValue, int secondaryValue, kotlin.jvm.functions.Function1 callback, int changed) {
        this.variant = 1;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.callback = callback;
    }
}
