/*
 * Three ComposableLambda constants built once at class initialization: two from
 * DealComposables.receiptStep and backButtonStep3, one from
 * DealButtonComposables.shareReceiptButton. Each is passed with false and a fixed integer to
 * s1.S1Kt.b_2.
 */
package com.renvonex.app.ui.screens.deals;

/** Lambdas componibles precompiladas de la pantalla de tratos. */
public abstract class DealSummaryStyleKeys {

    public static final androidx.compose.runtime.internal.ComposableLambda summaryLabelStyle = s1.S1Kt.b_2(DealComposables.receiptStep, false, -120853507);
    public static final androidx.compose.runtime.internal.ComposableLambda summaryValueStyle = s1.S1Kt.b_2(DealComposables.backButtonStep3, false, 1625324701);
    public static final androidx.compose.runtime.internal.ComposableLambda summaryHintStyle = s1.S1Kt.b_2(DealButtonComposables.shareReceiptButton, false, 606048756);
}
