/*
 * Builds seven static ComposableLambda values once, when the class initialises, so every caller
 * gets the same instance for each field. Each value wraps one singleton object or enum-like
 * constant, paired with its own fixed integer key and the flag false. Nothing here is rebuilt or
 * changed after class initialisation.
 */
package com.renvonex.app.ui.screens.red.barrio;

public abstract class BarrioLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambda cachedLambda1 = s1.S1Kt.b_2(BarrioTextButtons.REINTENTAR_GRANDE_BORDE, false, -62583885);
    public static final androidx.compose.runtime.internal.ComposableLambda cachedLambda2 = s1.S1Kt.b_2(TabSaberesButton.INSTANCE, false, -515434695);
    /**
     * Slot4 and Slot5 are different members of EmptyContentLambda, so cachedLambda3 and
     * cachedLambda6 wrap distinct objects under distinct keys.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda cachedLambda3 = s1.S1Kt.b_2(EmptyContentLambda.Slot4, false, 1084420441);
    public static final androidx.compose.runtime.internal.ComposableLambda cachedLambda4 = s1.S1Kt.b_2(CerrarButtonContent2.instance, false, 1020341720);
    public static final androidx.compose.runtime.internal.ComposableLambda cachedLambda5 = s1.S1Kt.b_2(TabSaberesLabel.INSTANCE, false, -1053644829);
    public static final androidx.compose.runtime.internal.ComposableLambda cachedLambda6 = s1.S1Kt.b_2(EmptyContentLambda.Slot5, false, 1631213531);
    public static final androidx.compose.runtime.internal.ComposableLambda cachedLambda7 = s1.S1Kt.b_2(CerrarButton3.instancia, false, 91285658);
}
