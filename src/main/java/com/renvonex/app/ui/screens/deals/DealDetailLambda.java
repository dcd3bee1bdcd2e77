/*
 * Captures every value DealScreenKt.checkpointList needs except the Composer. When invoked with a
 * Composer and an Integer, it passes them on in the same order, followed by the Composer and two
 * k1.b_2.L values, then returns Unit.
 */
package com.renvonex.app.ui.screens.deals;

import com.renvonex.app.data.MandadoDelTrato;
import com.renvonex.app.data.model.Deal;

import java.util.List;

import kotlin.jvm.functions.Function0;

// Ambas ramas llaman a checkpointList con los mismos argumentos.
public final class DealDetailLambda implements kotlin.jvm.functions.Function2 {
    public final int switchId;
    public final Deal deal;
    public final String dealKey;
    /**
     * Raw List, passed through unchecked to checkpointList.
     */
    public final List items;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function1 onPrimary;
    public final kotlin.jvm.functions.Function1 onSecondary;
    public final boolean enabledA;
    public final boolean enabledB;
    public final MandadoDelTrato trato;
    public final Function0 onClickA;
    public final Function0 onClickB;

    /**
     * Parameter order mirrors checkpointList's. enabledA/enabledB and onClickA/onClickB, like
     * onPrimary/onSecondary, share types, so swapping a pair compiles and silently changes which
     * control gets which value.
     */
    public DealDetailLambda(Deal deal, String dealKey, List items, boolean expanded, kotlin.jvm.functions.Function1 onPrimary, kotlin.jvm.functions.Function1 onSecondary, boolean enabledA, boolean enabledB, MandadoDelTrato trato, Function0 onClickA, Function0 onClickB, int dummy, int switchId) { this.switchId = switchId; this.deal = deal; this.dealKey = dealKey; this.items = items; this.expanded = expanded; this.onPrimary = onPrimary; this.onSecondary = onSecondary; this.enabledA = enabledA; this.enabledB = enabledB; this.trato = trato; this.onClickA = onClickA; this.onClickB = onClickB; }

    @Override
    public Object invoke(Object a, Object p) {
        // The second argument must be a non-null Integer; its value is not used further.
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) a; ((Integer) p).intValue();
        switch (switchId) {
            case 0 -> DealScreenKt.checkpointList(deal, dealKey, items, expanded, onPrimary, onSecondary, enabledA, enabledB, trato, onClickA, onClickB, c, k1.b_2.L(1), k1.b_2.L(0));
            default -> DealScreenKt.checkpointList(deal, dealKey, items, expanded, onPrimary, onSecondary, enabledA, enabledB, trato, onClickA, onClickB, c, k1.b_2.L(1), k1.b_2.L(0));
        }
        return kotlin.Unit.INSTANCE;
    }
}
