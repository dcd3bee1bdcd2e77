package com.renvonex.app.ui.screens.deals;

/** Lambdas componibles precompiladas de la pantalla de tratos. */
public abstract class DealSummaryStyleKeys {

    public static final s1.b_2 summaryLabelStyle = new s1.b_2(DealComposables.receiptStep, false, -120853507);
    public static final s1.b_2 summaryValueStyle = new s1.b_2(DealComposables.backButtonStep3, false, 1625324701);
    /**
     * Only this summary key takes its lambda from DealButtonComposables. The other two use
     * DealComposables.
     */
    public static final s1.b_2 summaryHintStyle = new s1.b_2(DealButtonComposables.shareReceiptButton, false, 606048756);
}
