/*
 * Captures all twenty arguments of DealScreenKt.dealStatusCard except the Composer. When invoked
 * with a Composer and an Integer, it forwards them in the same order with k1.b_2.L(113246209) and
 * k1.b_2.L(0), then returns Unit. It adds no logic, so the card depends only on the captured
 * values.
 */
package com.renvonex.app.ui.screens.deals;

import com.renvonex.app.data.model.Deal;

import kotlin.jvm.functions.Function0;

public final class DealScreenActionLambda implements kotlin.jvm.functions.Function2 {
    public final Deal deal;
    public final String id;
    public final boolean flagA;
    public final boolean flagB;
    public final String title;
    public final boolean flagC;
    /**
     * Boxed Boolean, so null is allowed and forwarded as-is; this class never unboxes it.
     */
    public final Boolean optional;
    public final Function0 onA;
    public final Function0 onB;
    public final Function0 onC;
    public final Function0 onD;
    public final boolean flagD;
    public final Function0 onE;
    public final boolean flagE;
    public final String subtitle;
    public final Function0 onF;
    public final Function0 onG;
    public final Function0 onH;
    public final Function0 onI;
    public final Function0 onJ;

    /**
     * Order must match dealStatusCard's parameters. With ten Function0, five boolean and three
     * String slots, swapping two of the same type compiles and silently rewires a control.
     */
    public DealScreenActionLambda(Deal deal, String id, boolean flagA, boolean flagB, String title, boolean flagC, Boolean optional, Function0 onA, Function0 onB, Function0 onC, Function0 onD, boolean flagD, Function0 onE, boolean flagE, String subtitle, Function0 onF, Function0 onG, Function0 onH, Function0 onI, Function0 onJ, int d) {
        this.deal = deal;
        this.id = id;
        this.flagA = flagA;
        this.flagB = flagB;
        this.title = title;
        this.flagC = flagC;
        this.optional = optional;
        this.onA = onA;
        this.onB = onB;
        this.onC = onC;
        this.onD = onD;
        this.flagD = flagD;
        this.onE = onE;
        this.flagE = flagE;
        this.subtitle = subtitle;
        this.onF = onF;
        this.onG = onG;
        this.onH = onH;
        this.onI = onI;
        this.onJ = onJ;
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) scope).intValue();
        DealScreenKt.dealStatusCard(deal, id, flagA, flagB, title, flagC, optional, onA, onB, onC, onD, flagD, onE, flagE, subtitle, onF, onG, onH, onI, onJ, c, k1.b_2.L(113246209), k1.b_2.L(0));
        return kotlin.Unit.INSTANCE;
    }
}
