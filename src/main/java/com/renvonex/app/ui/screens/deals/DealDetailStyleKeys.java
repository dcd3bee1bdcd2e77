/*
 * Two ComposableLambda constants built once when the class initializes, each by passing a
 * DealComposables step, false and a fixed integer to s1.S1Kt.b_2.
 */
package com.renvonex.app.ui.screens.deals;

/** Lambdas componibles precompiladas de la pantalla de tratos. */
public abstract class DealDetailStyleKeys {

    public static final androidx.compose.runtime.internal.ComposableLambda detailLabelStyle = s1.S1Kt.b_2(DealComposables.serviceSummaryStep, false, 701285822);
    public static final androidx.compose.runtime.internal.ComposableLambda detailValueStyle = s1.S1Kt.b_2(DealComposables.defaultBackStep, false, -1496438498);
}
