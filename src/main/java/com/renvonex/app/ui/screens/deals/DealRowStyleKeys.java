/*
 * Seven ComposableLambda constants, each built once at class initialization by passing a
 * DealComposables step, false and a fixed integer to s1.S1Kt.b_2. They are static final, so every
 * read returns the same instance.
 */
package com.renvonex.app.ui.screens.deals;

/** Lambdas componibles precompiladas de la pantalla de tratos. */
public abstract class DealRowStyleKeys {

    /**
     * Initializers run in textual order and each reads a static DealComposables field, so first
     * use of this class also initializes DealComposables.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda rowStyle = s1.S1Kt.b_2(DealComposables.myAgreementsStep, false, 1235800951);
    public static final androidx.compose.runtime.internal.ComposableLambda rowTitleStyle = s1.S1Kt.b_2(DealComposables.backButtonStep2, false, -1312988137);
    public static final androidx.compose.runtime.internal.ComposableLambda rowSubtitleStyle = s1.S1Kt.b_2(DealComposables.restoreStep, false, -1721801219);
    public static final androidx.compose.runtime.internal.ComposableLambda rowAmountStyle = s1.S1Kt.b_2(DealComposables.openChatStep, false, -457757242);
    public static final androidx.compose.runtime.internal.ComposableLambda rowDateStyle = s1.S1Kt.b_2(DealComposables.viewProfileStep, false, 1193196413);
    public static final androidx.compose.runtime.internal.ComposableLambda rowStatusStyle = s1.S1Kt.b_2(DealComposables.rateStep, false, -196952671);
    public static final androidx.compose.runtime.internal.ComposableLambda rowActionStyle = s1.S1Kt.b_2(DealComposables.archiveStep, false, -1576681320);
}
