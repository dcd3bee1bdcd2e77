/*
 * Builds five composable lambdas once at class load, each wrapping a content lambda with
 * s1.S1Kt.b_2 and a fixed key. firstTab and secondTab wrap HomeContentLambda ids 2 and 3, and the
 * other three wrap HomeSlotContent constants.
 */
package com.renvonex.app.ui.screens.home;

public abstract class HomeTabComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda fifthTab = s1.S1Kt.b_2(HomeSlotContent.CLOSE_SEARCH_BUTTON, false, -404853206);
    public static final androidx.compose.runtime.internal.ComposableLambda firstTab = s1.S1Kt.b_2(HomeContentLambda.searchCantonField, false, 148525007);
    public static final androidx.compose.runtime.internal.ComposableLambda fourthTab = s1.S1Kt.b_2(HomeSlotContent.GUARDAR_BUTTON, false, 833409599);
    public static final androidx.compose.runtime.internal.ComposableLambda secondTab = s1.S1Kt.b_2(HomeContentLambda.currencyField, false, 1247798292);
    public static final androidx.compose.runtime.internal.ComposableLambda thirdTab = s1.S1Kt.b_2(HomeSlotContent.QUITAR_BUTTON, false, 680682689);
}
