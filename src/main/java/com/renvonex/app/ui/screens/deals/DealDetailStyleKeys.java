package com.renvonex.app.ui.screens.deals;

/** Lambdas componibles precompiladas de la pantalla de tratos. */
public abstract class DealDetailStyleKeys {

    /**
     * Both keys wrap DealComposables fields and are single shared instances.
     */
    public static final s1.b_2 detailLabelStyle = new s1.b_2(DealComposables.serviceSummaryStep, false, 701285822);
    public static final s1.b_2 detailValueStyle = new s1.b_2(DealComposables.defaultBackStep, false, -1496438498);
}
