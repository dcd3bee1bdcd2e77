package com.renvonex.app.ui.screens.home;

/**
 * selectedToggle wraps backButton (id 1); unselectedToggle wraps savedButton (id 0).
 */
public abstract class HomeComposableCache {
    public static final s1.b_2 selectedToggle = new s1.b_2(HomeContentLambda.backButton, false, -576101453);
    public static final s1.b_2 unselectedToggle = new s1.b_2(HomeContentLambda.savedButton, false, -327206829);
}
