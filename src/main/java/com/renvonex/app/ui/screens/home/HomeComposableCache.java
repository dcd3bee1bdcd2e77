/*
 * Builds two composable lambdas once at class load: selectedToggle wraps
 * HomeContentLambda.backButton and unselectedToggle wraps savedButton, each through s1.S1Kt.b_2
 * with a fixed key.
 */
package com.renvonex.app.ui.screens.home;

public abstract class HomeComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambda selectedToggle = s1.S1Kt.b_2(HomeContentLambda.backButton, false, -576101453);
    public static final androidx.compose.runtime.internal.ComposableLambda unselectedToggle = s1.S1Kt.b_2(HomeContentLambda.savedButton, false, -327206829);
}
